package com.zentetec.smoney_android.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import androidx.annotation.Keep

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

@Keep
open class CustomPieChartRenderer(
    chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : PieChartRenderer(chart, animator, viewPortHandler) {

    /**
     * A value of 0 or less turns off the slice outline. Any positive value also shrinks the hole
     * in drawHole.
     */
    var strokeWidth: Float = 0F
    /**
     * These three hold the same objects as the parent's private fields, not copies. Resetting or
     * filling them changes the parent's buffers.
     */
    val mHoleCirclePath: Path
    val mPathBuffer: Path
    val mInnerRectBuffer: RectF
    var strokeColor: Int = Color.WHITE

    // 부모의 private 필드들에 접근하기 위한 Reflection 설정
    init {
        // mPathBuffer를 부모 클래스에서 가져오기 위해 리플렉션 사용
        mHoleCirclePath = geSuperField("mHoleCirclePath") as? Path
            ?: throw IllegalArgumentException("mHoleCirclePath not found in super class!")
        mPathBuffer = geSuperField("mPathBuffer") as? Path
            ?: throw IllegalArgumentException("mPathBuffer not found in super class!")
        mInnerRectBuffer = geSuperField("mInnerRectBuffer") as? RectF
            ?: throw IllegalArgumentException("mInnerRectBuffer not found in super class!")
    }

    // 두 번째 생성자를 추가하여 PieChart만 받는 경우를 처리
    constructor(chart: PieChart) : this(chart, chart.animator, chart.viewPortHandler)

    /**
     * The lookup starts from the runtime class, so the named field must be declared on that
     * class's immediate superclass.
     */
    private fun geSuperField(fieldName: String): Any? {
        // 리플렉션: 부모 클래스에서 private 필드를 가져오기
        val superClass = this::class.java.superclass
        return superClass?.getDeclaredField(fieldName)?.apply { isAccessible = true }?.get(this)
    }

    /**
     * PieChart의 각 데이터셋을 그리는 함수
     * 파이 슬라이스 간의 간격(sliceSpace), 스트로크(테두리)를 추가하여
     * 부모 클래스에서 커스터마이징한 시각적 효과를 제공
     */
    override fun drawDataSet(c: Canvas?, dataSet: IPieDataSet) {
        val angle = mChart.rotationAngle  // 차트 회전 각도
        val phaseX: Float = mAnimator.phaseX  // 애니메이션 X축 진행도
        val phaseY: Float = mAnimator.phaseY  // 애니메이션 Y축 진행도
        val circleBox: RectF = mChart.circleBox  // 차트 원의 바운딩 박스
        val entryCount = dataSet.entryCount  // 데이터셋의 엔트리 개수
        val drawAngles = mChart.drawAngles  // 차트에서 그려야 할 각도들
        val center: MPPointF = mChart.centerCircleBox  // 차트 중심의 좌표
        val radius = mChart.radius  // 차트 반지름
        // When slices are drawn under the hole, each slice is a full wedge and the hole is painted
        // over it later.
        val drawInnerArc: Boolean = mChart.isDrawHoleEnabled && !mChart.isDrawSlicesUnderHoleEnabled  // 중심 구멍이 그려지는지 확인
        // holeRadius is a percentage of the radius. For example, 50 with a radius of 200 gives 100
        // px.
        val innerRadius = if (drawInnerArc) mChart.holeRadius / 100f * radius else 0f  // 중심 구멍 반지름

        // Entries whose |y| is within FLOAT_EPSILON count as invisible. With one or no visible
        // slice, spacing is dropped so a single slice stays a closed ring.
        var visibleAngleCount = 0

        // 각 엔트리에서 유효한 y 값이 있는 엔트리만 카운트
        for (j in 0 until entryCount) {
            val pieEntry = dataSet.getEntryForIndex(j)
            // 절대값이 FLOAT_EPSILON보다 큰 경우만 카운트
            if (abs(pieEntry.y) > Utils.FLOAT_EPSILON) visibleAngleCount++
        }

        // sliceSpace 계산: 가시적인 값이 하나만 있으면 sliceSpace를 없앰
        val sliceSpace = if (visibleAngleCount <= 1) 0f else getSliceSpace(dataSet)

        // The angle is in degrees from the chart's rotation. It advances for every entry, drawn or
        // not.
        var angleOffset = 0f  // 현재 슬라이스의 시작 각도

        // 각 엔트리에 대해 파이 슬라이스 그리기
        for (j in 0 until entryCount) {
            val sliceAngle = drawAngles[j]  // 현재 슬라이스의 각도
            val pieEntry = dataSet.getEntryForIndex(j)  // 현재 엔트리 가져오기

            // 현재 슬라이스가 강조된 상태가 아닐 경우에만 그리기
            if (abs(pieEntry.y) > Utils.FLOAT_EPSILON && !mChart.needsHighlight(j)) {
                // 슬라이스 간 간격을 둘 경우
                val accountForSliceSpacing = sliceSpace > 0f && sliceAngle <= 180f

                // 슬라이스 색상 설정
                mRenderPaint.color = dataSet.getColor(j)

                // sliceSpace에 따라 각도 간격 계산
                val sliceSpaceAngleOuter = if (visibleAngleCount == 1) 0f else sliceSpace / (Utils.FDEG2RAD * radius)
                // The pixel gap is turned into degrees at this radius, and half of it goes on each
                // side. For example, 5 px at radius 100 is about 2.86°, so the start moves 1.43°.
                val startAngleOuter = angle + (angleOffset + sliceSpaceAngleOuter / 2f) * phaseY  // 시작 각도
                var sweepAngleOuter = (sliceAngle - sliceSpaceAngleOuter) * phaseY  // 슬라이스 내부 각도

                // A gap wider than a tiny slice would give a negative sweep, so it is clamped to
                // draw nothing.
                if (sweepAngleOuter < 0f) {
                    sweepAngleOuter = 0f  // 각도가 음수일 경우 0으로 설정
                }

                // The path is rebuilt from scratch for each slice.
                mPathBuffer.reset()  // 경로 초기화

                val arcStartPointX = center.x + radius * cos(startAngleOuter * Utils.FDEG2RAD)
                val arcStartPointY = center.y + radius * sin(startAngleOuter * Utils.FDEG2RAD)

                // 원형 슬라이스인 경우 원 전체를 그리기
                if (sweepAngleOuter >= 360f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
                    // A sweep that is a whole multiple of 360° is drawn as a closed circle instead
                    // of an arc.
                    mPathBuffer.addCircle(center.x, center.y, radius, Path.Direction.CW)
                } else {
                    // 일반 슬라이스 경로 생성
                    mPathBuffer.moveTo(arcStartPointX, arcStartPointY)
                    mPathBuffer.arcTo(circleBox, startAngleOuter, sweepAngleOuter)
                }

                // 기본적으로 innerArc의 rect를 제공
                mInnerRectBuffer.set(
                    center.x - innerRadius,
                    center.y - innerRadius,
                    center.x + innerRadius,
                    center.y + innerRadius
                )

                // 중심 구멍이 설정되어 있거나 슬라이스 간격을 둘 경우
                if (drawInnerArc && (innerRadius > 0f || accountForSliceSpacing)) {
                    // Spacing only adjusts slices of 180° or less. For those, the inner edge moves
                    // out to where the two spaced edges meet, if that lies beyond the hole.
                    var innerRadiusInternal = innerRadius
                    if (accountForSliceSpacing) {
                        // 내부 반지름을 계산하는 부분
                        var minSpacedRadius = calculateMinimumRadiusForSpacedSlice(
                            center, radius, sliceAngle * phaseY, arcStartPointX, arcStartPointY,
                            startAngleOuter, sweepAngleOuter
                        )

                        // 내부 반지름이 음수인 경우 보정
                        if (minSpacedRadius < 0) minSpacedRadius = -minSpacedRadius

                        // 내부 반지름을 최대값으로 설정
                        innerRadiusInternal = max(innerRadius, minSpacedRadius)
                    }

                    // 슬라이스 간 각도 계산
                    val sliceSpaceAngleInner =
                        if (visibleAngleCount == 1 || innerRadiusInternal == 0f) 0f
                        else sliceSpace / (Utils.FDEG2RAD * innerRadiusInternal)

                    val startAngleInner = angle + (angleOffset + sliceSpaceAngleInner / 2f) * phaseY

                    var sweepAngleInternal = (sliceAngle - sliceSpaceAngleInner) * phaseY

                    if (sweepAngleInternal < 0f) sweepAngleInternal = 0f

                    val endAngleInner = startAngleInner + sweepAngleInternal

                    // 내부 원형 경로 추가
                    if (sweepAngleOuter >= 360f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
                        // Counter-clockwise against the clockwise outer circle, so the default
                        // winding fill leaves the middle empty and a ring is drawn.
                        mPathBuffer.addCircle(center.x, center.y, innerRadiusInternal, Path.Direction.CCW)
                    } else {
                        val arcEndPointX = center.x + innerRadiusInternal * cos(endAngleInner * Utils.FDEG2RAD)
                        val arcEndPointY = center.y + innerRadiusInternal * sin(endAngleInner * Utils.FDEG2RAD)

                        // The path goes from the outer arc's end to the inner arc's end, then back
                        // along the inner arc (negative sweep). This closes a ring segment.
                        mPathBuffer.lineTo(arcEndPointX, arcEndPointY)
                        mPathBuffer.arcTo(mInnerRectBuffer, endAngleInner, -sweepAngleInternal)
                    }
                } else {
                    // Without an inner arc, the slice closes to the centre, or to a point on its
                    // bisector when spacing pulls the tip outward.
                    if (sweepAngleOuter % 360f > Utils.FLOAT_EPSILON) {
                        if (accountForSliceSpacing) {
                            val angleMiddle = startAngleOuter + sweepAngleOuter / 2f

                            val sliceSpaceOffset = calculateMinimumRadiusForSpacedSlice(
                                center, radius, sliceAngle * phaseY, arcStartPointX, arcStartPointY,
                                startAngleOuter, sweepAngleOuter
                            )

                            val arcEndPointX = center.x + sliceSpaceOffset * cos(angleMiddle * Utils.FDEG2RAD)
                            val arcEndPointY = center.y + sliceSpaceOffset * sin(angleMiddle * Utils.FDEG2RAD)

                            mPathBuffer.lineTo(arcEndPointX, arcEndPointY)
                        } else mPathBuffer.lineTo(center.x, center.y)
                    }
                }
                // All drawing goes to mBitmapCanvas; the c argument is not used.
                mPathBuffer.close()

                // 슬라이스 Path를 그림
                mBitmapCanvas.drawPath(mPathBuffer, mRenderPaint)

                // 스트로크 처리하기
                if (strokeWidth > 0) {
                    // The outline is drawn over the filled path, so half its width falls inside
                    // the slice.
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)  // 🚀 AA가 적용된 Paint 객체 생성
                    paint.style = Paint.Style.STROKE  // 🚀 테두리만 그리기
                    paint.strokeWidth = strokeWidth
                    paint.color = strokeColor  // 🚀 스트로크 색상을 설정
                    // 같은 Path에 테두리 추가
                    mBitmapCanvas.drawPath(mPathBuffer, paint)
                    paint.style = Paint.Style.FILL  // 🚀 스타일을 FILL로 되돌림
                }
            }
            // Skipped slices (empty or highlighted) still advance the offset, so later slices keep
            // their positions. Highlighted ones are drawn by drawHighlighted.
            angleOffset += sliceAngle * phaseX  // 다음 슬라이스의 시작 각도로 설정
        }
        // The centre point is a pooled instance and must not be used after it is recycled.
        MPPointF.recycleInstance(center)
    }

    /**
     * 강조된 슬라이스를 그리는 함수
     * 파이 슬라이스의 강조 효과를 추가하여, 특정 슬라이스를 강조
     */
    override fun drawHighlighted(c: Canvas?, indices: Array<Highlight>?) {
        val phaseX: Float = mAnimator.phaseX
        val phaseY: Float = mAnimator.phaseY
        val angle = mChart.rotationAngle  // 차트 회전 각도

        val drawAngles = mChart.drawAngles  // 차트에서 그려야 할 각도들
        val absoluteAngles = mChart.absoluteAngles  // 절대 각도들
        val center: MPPointF = mChart.centerCircleBox  // 차트 중심 좌표
        val radius = mChart.radius  // 차트 반지름
        val drawInnerArc: Boolean = mChart.isDrawHoleEnabled && !mChart.isDrawSlicesUnderHoleEnabled  // 중심 구멍이 그려지는지 확인
        val innerRadius = if (drawInnerArc) mChart.holeRadius / 100f * radius else 0f  // 중심 구멍 반지름

        val highlightedCircleBox = mDrawHighlightedRectF
        highlightedCircleBox.set(0f, 0f, 0f, 0f)  // 강조된 원 박스 초기화

        // indices must not be null; a null array throws here.
        for (i in indices!!.indices) {
            // For pie charts, x holds the entry index. Indices beyond drawAngles are ignored.
            val index = indices[i].x.toInt()  // 강조할 인덱스 가져오기

            if (index >= drawAngles.size) continue  // 인덱스가 크면 패스

            var dataSet: IPieDataSet? = mChart.data.getDataSetByIndex(indices[i].dataSetIndex)
            if (dataSet == null ||
                !dataSet.isHighlightEnabled
            ) continue

            val entryCount = dataSet.entryCount
            var visibleAngleCount = 0

            // 유효한 엔트리 카운트
            for (j in 0 until entryCount) {
                val pieEntry = dataSet.getEntryForIndex(j)
                if (abs(pieEntry.y) > Utils.FLOAT_EPSILON) visibleAngleCount++
            }

            // absoluteAngles is cumulative. For example, drawAngles [90, 120, 150] gives [90, 210,
            // 360], so index 2 starts at 210°.
            val angleOffset = if (index == 0) 0f else absoluteAngles[index - 1] * phaseX
            val sliceSpace = if (visibleAngleCount <= 1) 0f else dataSet.sliceSpace
            val sliceAngle = drawAngles[index]
            val shift = dataSet.selectionShift
            // The highlighted outer edge sits selectionShift px beyond the normal radius. The box
            // is grown by the same amount to match.
            val highlightedRadius = radius + shift

            highlightedCircleBox.set(mChart.circleBox)
            highlightedCircleBox.inset(-shift, -shift)

            val accountForSliceSpacing = sliceSpace > 0f && sliceAngle <= 180f

            mRenderPaint.color = dataSet.getColor(index)

            val sliceSpaceAngleOuter = if (visibleAngleCount == 1) 0f else sliceSpace / (Utils.FDEG2RAD * radius)

            // The same pixel gap spans fewer degrees on the larger radius. For example, 5 px at
            // radius 110 is about 2.6°, compared with 2.86° at 100.
            val sliceSpaceAngleShifted = if (visibleAngleCount == 1) 0f else sliceSpace / (Utils.FDEG2RAD * highlightedRadius)

            val startAngleOuter = angle + (angleOffset + sliceSpaceAngleOuter / 2f) * phaseY
            var sweepAngleOuter = (sliceAngle - sliceSpaceAngleOuter) * phaseY
            if (sweepAngleOuter < 0f) sweepAngleOuter = 0f

            val startAngleShifted = angle + (angleOffset + sliceSpaceAngleShifted / 2f) * phaseY
            var sweepAngleShifted = (sliceAngle - sliceSpaceAngleShifted) * phaseY
            if (sweepAngleShifted < 0f) sweepAngleShifted = 0f

            mPathBuffer.reset()

            // 원 그리기
            if (sweepAngleOuter >= 360f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
                mPathBuffer.addCircle(center.x, center.y, highlightedRadius,
                    Path.Direction.CW)
            } else {
                val sliceArcStartPointX = center.x + highlightedRadius * cos(startAngleShifted * Utils.FDEG2RAD)
                val sliceArcStartPointY = center.y + highlightedRadius * sin(startAngleShifted * Utils.FDEG2RAD)
                mPathBuffer.moveTo(sliceArcStartPointX, sliceArcStartPointY)
                mPathBuffer.arcTo(highlightedCircleBox, startAngleShifted, sweepAngleShifted)
            }

            var sliceSpaceRadius = 0f
            if (accountForSliceSpacing) {
                // The spaced inner point is computed on the unshifted radius, so only the outer
                // edge grows.
                sliceSpaceRadius = calculateMinimumRadiusForSpacedSlice(center, radius,
                    sliceAngle * phaseY, center.x + radius * cos(startAngleOuter * Utils.FDEG2RAD),
                    center.y + radius * sin(startAngleOuter * Utils.FDEG2RAD), startAngleOuter,
                    sweepAngleOuter)
            }

            mInnerRectBuffer.set(center.x - innerRadius, center.y - innerRadius,
                center.x + innerRadius, center.y + innerRadius)

            // 중심 구멍 또는 원형 간격을 그리는 부분
            if (drawInnerArc && (innerRadius > 0f || accountForSliceSpacing)) {
                val edge = if (accountForSliceSpacing) {
                    if (sliceSpaceRadius < 0) sliceSpaceRadius = -sliceSpaceRadius
                    max(innerRadius, sliceSpaceRadius)
                } else innerRadius

                // 간격을 두지 않는 경우 0으로 설정
                val sliceSpaceAngleInner = if (visibleAngleCount == 1 || edge == 0f) 0f else sliceSpace / (Utils.FDEG2RAD * edge)
                val startAngleShiftedInner = (angle
                        + ((angleOffset + sliceSpaceAngleInner / 2f) * phaseY))

                var sweepAngleShiftedInner = ((sliceAngle - sliceSpaceAngleInner) * phaseY)
                if (sweepAngleShiftedInner < 0f) {
                    sweepAngleShiftedInner = 0f
                }

                val endAngleShiftedInner = startAngleShiftedInner + sweepAngleShiftedInner

                // This uses the same full-circle check as the outer edge, so a lone full slice
                // becomes a ring cut by the inner circle.
                if (sweepAngleOuter >= 360f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
                    mPathBuffer.addCircle(center.x, center.y, edge, Path.Direction.CCW)
                } else {
                    val x = center.x + edge * cos(endAngleShiftedInner * Utils.FDEG2RAD)
                    val y = center.y + edge * sin(endAngleShiftedInner * Utils.FDEG2RAD)

                    mPathBuffer.lineTo(x, y)
                    mPathBuffer.arcTo(mInnerRectBuffer, endAngleShiftedInner, -sweepAngleShiftedInner)
                }
            } else {
                if (sweepAngleOuter % 360f > Utils.FLOAT_EPSILON) {
                    if (accountForSliceSpacing) {
                        val angleMiddle = startAngleOuter + sweepAngleOuter / 2f

                        val arcEndPointX = center.x + sliceSpaceRadius * cos(angleMiddle * Utils.FDEG2RAD)
                        val arcEndPointY = center.y + sliceSpaceRadius * sin(angleMiddle * Utils.FDEG2RAD)

                        mPathBuffer.lineTo(arcEndPointX, arcEndPointY)
                    } else mPathBuffer.lineTo(center.x, center.y)
                }
            }

            mPathBuffer.close()

            // 슬라이스 Path를 그림
            mBitmapCanvas.drawPath(mPathBuffer, mRenderPaint)

            // 스트로크 처리하기
            if (strokeWidth > 0) {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)  // 🚀 AA가 적용된 Paint 객체 생성
                paint.style = Paint.Style.STROKE  // 🚀 테두리만 그리기
                paint.strokeWidth = strokeWidth
                paint.color = strokeColor  // 🚀 스트로크 색상을 설정
                // 같은 Path에 테두리 추가
                mBitmapCanvas.drawPath(mPathBuffer, paint)
                paint.style = Paint.Style.FILL  // 🚀 스타일을 FILL로 되돌림
            }
        }
        MPPointF.recycleInstance(center)
    }

    /**
     * 중앙 신 (hole)이 있을 때 hole과 transparent circle을 그리는 함수
     */
    override fun drawHole(c: Canvas?) {
        if (mChart.isDrawHoleEnabled && mBitmapCanvas != null) {
            val radius = mChart.radius  // 차트 반지름
            val holeRadius = ((radius * (mChart.holeRadius / 100)))  // 중심 구멍 반지름
            val center: MPPointF = mChart.centerCircleBox

            // The hole is reduced by the stroke width so it does not paint over the slices' inner
            // outline. For example, a 100 px hole with a 4 px stroke is drawn at 96 px.
            val theValue = holeRadius - if(strokeWidth > 0F){strokeWidth} else {0F}

            // A fully transparent hole colour skips the fill entirely.
            if (Color.alpha(mHolePaint.color) > 0) {
                // 중심 구멍색 (isDrawColorsOnTouchEnabled 고려x)
                mBitmapCanvas.drawCircle(
                    center.x,
                    center.y,
                    theValue,
                    mHolePaint
                )
            }

            // 투명한 원을 그리는 부분
            if (Color.alpha(mTransparentCirclePaint.color) > 0 &&
                mChart.transparentCircleRadius > mChart.holeRadius
            ) {
                val alpha = mTransparentCirclePaint.alpha
                val secondHoleRadius = radius * (mChart.transparentCircleRadius / 100)

                // The transparent ring fades with the animation. For example, alpha 100 at phases
                // 0.5 and 1 gives 50. The shared paint's alpha is restored after drawing.
                mTransparentCirclePaint.alpha =
                    (alpha * mAnimator.phaseX * mAnimator.phaseY).toInt()

                mHoleCirclePath.reset()
                // Clockwise outer and counter-clockwise inner circles leave only the band between
                // the hole and the transparent circle filled.
                mHoleCirclePath.addCircle(
                    center.x,
                    center.y,
                    secondHoleRadius,
                    Path.Direction.CW
                )
                mHoleCirclePath.addCircle(
                    center.x,
                    center.y,
                    holeRadius - if(strokeWidth > 0F){strokeWidth} else {0F},
                    Path.Direction.CCW
                )

                // 투명한 원의 경로를 그림
                mBitmapCanvas.drawPath(mHoleCirclePath, mTransparentCirclePaint)

                // 알파 값 복원
                mTransparentCirclePaint.alpha = alpha
            }
            // Recycled only here because the centre is only obtained when the hole is drawn.
            MPPointF.recycleInstance(center)
        }
    }
}
