/*
 * Draws a random verification code as scattered, skewed characters and checks typed input against
 * it. Generation has three stages: generateShowText picks the characters by mode,
 * generateTextBeforeDrawList gives each character a random typeface, skew and fractional position,
 * and generateTextDrawList turns those fractions into pixel baselines for a given size. refresh
 * runs all three stages, so each setter that calls it shows a new code. onMeasure repeats only the
 * text-size search and the last stage, so the current code is kept.
 */
package com.privovio.captcha

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.privovio.R
import com.privovio.captcha.extension.spToPx
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Default : attrs.xml -> cmoneyCaptchaCaptchaViewStyle
 */
class CaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyCaptchaCaptchaViewStyle,
    defStyleRes:Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the size-independent random choices for one character, so onMeasure can lay out the
     * same code again at a new size without choosing again.
     */
    private data class TextBeforeDrawInformation(
        /**
         * 起始的 x 位置比例（相較於整體字串繪製的寬度）
         */
        val xPercent:Float,
        /**
         * 起始的 y 位置比例（相較於自身 height）
         */
        val yPercent:Float,
        /**
         * 傾斜度
         */
        val skewX:Float,
        /**
         * 文字型體
         */
        val typeface:Typeface,
        /**
         * 需要畫的文字
         */
        val char:String
    )

    /**
     * Holds the pixel result of generateTextDraw, which onDraw uses directly.
     */
    private data class TextDraw(
        /**
         * 起始位置 x（左下角）
         */
        val xPosition:Float,
        /**
         * 起始位置 y（左下角）
         */
        val yPosition:Float,
        /**
         * 傾斜度
         */
        val skewX:Float,
        /**
         * 文字型體
         */
        val typeface: Typeface,
        /**
         * 需要畫的文字
         */
        val char: String
    )

    /**
     * This Paint is shared. generateTextDraw changes its size, skew and typeface while measuring,
     * so onDraw sets each of these again before it draws.
     */
    private val paint:Paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        textSize = this@CaptchaView.textSize
    }

    /**
     * The value is clamped to at most maxTextSize, but the size search receives the unclamped
     * value.
     */
    var minTextSize: Float
        set(value) {
            field = value.coerceAtMost(maxTextSize)
            textSize = peekAvailableTextSize(paint, length, measuredWidth, value, maxTextSize, sizeStepGranularity)
            refresh()
        }
    /**
     * Clamped to at least minTextSize. Setting either bound runs the size search again and calls
     * refresh, which produces a new code.
     */
    var maxTextSize: Float
        set(value) {
            field = value.coerceAtLeast(minTextSize)
            textSize = peekAvailableTextSize(paint, length, measuredWidth, minTextSize, value, sizeStepGranularity)
            refresh()
        }
    /**
     * Only the size search writes this. The search runs in the bound, length and granularity
     * setters and in onMeasure.
     */
    var textSize: Float = minTextSize
        private set
    /**
     * Only invalidates the view. The code and the layout stay the same, because onDraw reads the
     * colour at draw time.
     */
    var textColor: Int
        set(value) {
            field = value
            invalidate()
        }

    var mode: Mode
        set(value) {
            field = value
            refresh()
        }
    /**
     * 驗證碼的長度
     */
    var length:Int
        set(value) {
            // A new length changes the sample string used in the size search, so the size is
            // recomputed before the new code is generated.
            field = value
            textSize = peekAvailableTextSize(paint, length, measuredWidth, minTextSize, maxTextSize, sizeStepGranularity)
            refresh()
        }
    /**
     * The step added on each pass of the upward size search. A value of zero or less makes the
     * search test only its starting size.
     */
    var sizeStepGranularity:Float
        set(value) {
            field = value
            textSize = peekAvailableTextSize(paint, length, measuredWidth, minTextSize, maxTextSize, sizeStepGranularity)
            refresh()
        }

    /**
     * The code that verify compares against. It is replaced on every refresh.
     */
    private var showText: String
    private var textBeforeDrawList: List<TextBeforeDrawInformation>
    private var textDrawList: List<TextDraw> = emptyList()

    private val textBounds = Rect()

    /**
     * Attributes are read from the theme with the default style attribute. The array is recycled
     * in finally even when a read throws.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CMoneyCaptchaView, defStyleAttr, defStyleRes)
        try {
            val mode = typedArray.getInteger(R.styleable.CMoneyCaptchaView_cmoneyCaptchaMode, Mode.NUMBER.value)
            this.mode = Mode.fromValue(mode)

            length = typedArray.getInteger(R.styleable.CMoneyCaptchaView_cmoneyCaptchaLength, DEFAULT_LENGTH)

            val minSize = typedArray.getDimension(R.styleable.CMoneyCaptchaView_cmoneyCaptchaMinTextSize, DEFAULT_MIN_TEXT_SIZE)
            // The maximum is set before the minimum, so the minimum's coerceAtMost compares
            // against the maximum from the attributes. For example, with min 12sp and max 36sp,
            // min stays 12sp.
            maxTextSize = typedArray.getDimension(R.styleable.CMoneyCaptchaView_cmoneyCaptchaMaxTextSize, DEFAULT_MAX_TEXT_SIZE)
                .coerceAtLeast(minSize)
            minTextSize = minSize
            sizeStepGranularity = typedArray.getDimension(R.styleable.CMoneyCaptchaView_cmoneyCaptchaSizeStepGranularity, DEFAULT_SIZE_STEP_GRANULARITY)
            textColor = getTextColorFromAttr(context, typedArray)
        } finally {
            typedArray.recycle()
        }

        // The code and its random layout are generated here. textDrawList stays empty until
        // onMeasure or refresh runs with a size.
        showText = generateShowText()
        textBeforeDrawList = generateTextBeforeDrawList()
    }

    /**
     * 產生顯示文字
     */
    private fun generateShowText(): String {
        return when (mode) {
            Mode.NUMBER -> {
                Captcha.randomNumber(length)
            }
            Mode.LATIN_ALPHABET -> {
                Captcha.randomLatinAlphabet(length)
            }
            Mode.ALPHA_NUMERIC_CHARTERS -> {
                Captcha.randomAlphaNumericCharters(length)
            }
        }
    }

    /**
     * 產生單一文字繪製前的測資
     */
    private fun generateTextBeforeDrawInformation(character:String, index:Int, length:Int):TextBeforeDrawInformation {
        val typeface = peekTypeFace()
        // skewX lies in [-0.4, 0.4), so characters lean either way by up to 0.4.
        val skewX = Random.nextDouble(-0.4, 0.4).toFloat()
        val numberBlock = 1.0/ length
        // Each index gets its own band of width 1/length. With length 6, index 2 gets xPercent in
        // [0.333, 0.5), so the characters keep their left-to-right order.
        val xPercent = Random.nextDouble(index * numberBlock, numberBlock * (index + 1))
        val yPercent = Random.nextDouble(0.0, 1.0)

        return TextBeforeDrawInformation(
            xPercent = xPercent.toFloat(),
            yPercent = yPercent.toFloat(),
            skewX = skewX,
            typeface = typeface,
            char = character
        )
    }

    /**
     * 產生文字繪製前的集合
     */
    private fun generateTextBeforeDrawList(): List<TextBeforeDrawInformation> {
        // The length of showText matches length because generateShowText builds it from that
        // value. That index is what places each character in its band.
        return buildList(capacity = showText.length) {
            showText.forEachIndexed { index, character ->
                val generator = generateTextBeforeDrawInformation(character.toString(), index, length)
                add(generator)
            }
        }
    }

    private fun generateTextDraw(paint: Paint, information: TextBeforeDrawInformation, width:Int, height:Int):TextDraw {
        paint.textSize = textSize
        paint.textSkewX = information.skewX
        paint.typeface = information.typeface

        //文字寬度
        paint.getTextBounds(information.char, 0, 1, textBounds)
        // Only the first character is measured, which works because each entry holds a single
        // character.
        val characterWidth = textBounds.width().toFloat()
        //左右的 padding
        val padding = characterWidth * PADDING_RATIO
        // The left edge ranges from padding to width - characterWidth - padding. For example, with
        // width 300 and characterWidth 30, padding is 10 and the usable span is 250, so xPercent
        // 0.5 gives 10 + 125 = 135.
        val drawStartXPosition = (information.xPercent * (width - padding - (characterWidth + padding))) + padding

        //y
        val textHeight = abs(paint.ascent())
        // The baseline ranges from |ascent|, where the glyph top touches the top edge, to height -
        // descent, where the descent touches the bottom. yPercent scales linearly between these
        // two values.
        val scope = height - textHeight - paint.descent()
        val drawStartYPosition = textHeight + information.yPercent * scope

        return TextDraw(
            xPosition = drawStartXPosition,
            yPosition = drawStartYPosition,
            skewX = information.skewX,
            typeface = information.typeface,
            char = information.char
        )
    }

    /**
     * 產生繪製文字的集合
     */
    private fun generateTextDrawList(width:Int, height:Int):List<TextDraw> {
        // Uses the current textSize, so the size search must run first, as it does in onMeasure.
        return textBeforeDrawList.map { generateTextDraw(paint, it, width, height) }
    }

    /**
     * 從 attr 中取得 textColor
     */
    @SuppressLint("ResourceType")
    private fun getTextColorFromAttr(context: Context, typedArray: TypedArray):Int {
        val colorStateList = typedArray.getColorStateList(R.styleable.CMoneyCaptchaView_cmoneyCaptchaTextColor)
        // Only the default colour of the list is used, so state-specific colours are ignored.
        // Without the attribute, the colour comes from the library's colour resource.
        return colorStateList?.defaultColor ?: ContextCompat.getColor(context, R.color.captcha_default_textColor)
    }

    /**
     * 用來測量字串，並計算適合的字體大小為多少。
     * @param testPaint 要測量使用的 Paint。
     * @param sampleText 要測量的字串。
     * @param targetWidth 期望寬度的底線。
     * @param outputSize 測量不符合時回傳的字體大小。
     * @param testSize 測試文字的字體大小。
     */
    private fun measureTextSize(
        testPaint:Paint,
        sampleText:String,
        targetWidth: Float,
        outputSize:Float,
        testSize:Float
    ): Float {
        testPaint.textSize = testSize
        testPaint.getTextBounds(sampleText, 0, sampleText.length, textBounds)
        // The test is strictly less than the target width. On failure, the previous passing size
        // is returned, so a failed step never lowers the result.
        return if (textBounds.width() < targetWidth) testSize else outputSize
    }

    /**
     * 取得可以使用的字體大小，使用 getTextBounds() 來測量字串的寬度。
     * 取寬度小於 View 寬度 80% 的最大字體大小。
     */
    private fun peekAvailableTextSize(
        paint: Paint,
        length: Int,
        width: Int,
        min: Float,
        max: Float,
        stepGranularity: Float
    ): Float {
        // Also uses the shared textBounds field, which generateTextDraw uses as well.
        val targetWidth = 0.8f * width
        val sampleText = buildString {
            repeat(length) {
                append("G")
            }
        }
        // The search starts near the width per character, minus 2, clamped into [min, max]. For
        // example, with width 500 the target is 400, and with length 6 the start is 67 - 2 = 65.
        val start = ((targetWidth / length).roundToInt() - 2).toFloat()
            .coerceAtLeast(min)
            .coerceAtMost(max)
        // Measuring on a copy leaves the shared paint's size unchanged.
        val testPaint = Paint(paint)

        var outputSize = start
        var testSize = start
        // The sizes rise, so the last size that fits is the largest one. If nothing fits, the
        // start value is returned.
        while (testSize <= max) {
            outputSize = measureTextSize(testPaint, sampleText, targetWidth, outputSize, testSize)
            if (stepGranularity <= 0f) break
            testSize += stepGranularity
        }
        if (outputSize > max) {
            outputSize = measureTextSize(testPaint, sampleText, targetWidth, outputSize, max)
        }
        return outputSize
    }

    /**
     * 取得文字的型態
     */
    private fun peekTypeFace():Typeface {
        val typeface = when(Random.nextInt(TYPEFACE_COUNT)) {
            0 -> Typeface.DEFAULT
            1 -> Typeface.MONOSPACE
            2 -> Typeface.SANS_SERIF
            3 -> Typeface.SERIF
            else -> Typeface.DEFAULT
        }
        val style = when(Random.nextInt(STYLE_COUNT)) {
            0 -> Typeface.NORMAL
            1 -> Typeface.BOLD
            else -> Typeface.NORMAL
        }

        // Each character gets one of four families and one of two styles, chosen independently.
        return Typeface.create(typeface, style)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.textSize = textSize
        paint.color = textColor
        // Only skew is reset after each character. Typeface is set again on every pass.
        textDrawList.forEach { textDraw ->
            paint.typeface = textDraw.typeface
            paint.textSkewX = textDraw.skewX
            canvas.drawText(textDraw.char, textDraw.xPosition, textDraw.yPosition, paint)
            //還原參數
            paint.textSkewX = 0f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size and positions are computed from the measured dimensions, but showText and its
        // random layout are left unchanged.
        textSize = peekAvailableTextSize(paint, length, measuredWidth, minTextSize, maxTextSize, sizeStepGranularity)
        textDrawList = generateTextDrawList(measuredWidth, measuredHeight)
    }

    /**
     * 刷新畫面
     */
    fun refresh() {
        showText = generateShowText()
        textBeforeDrawList = generateTextBeforeDrawList()
        // Uses the laid-out width and height. Before the first layout these are zero, and
        // onMeasure later recomputes positions with real sizes.
        textDrawList = generateTextDrawList(width, height)
        invalidate()
    }

    fun verify(input: String):Boolean {
        // The comparison is exact and case-sensitive, with no trimming.
        return input == showText
    }

    enum class Mode(val value: Int) {
        /**
         * 數字模式
         */
        NUMBER(0),
        /**
         * 英文字母模式
         */
        LATIN_ALPHABET(1),
        /**
         * 英數字模式
         */
        ALPHA_NUMERIC_CHARTERS(2);

        /**
         * Converts the integer mode attribute read in init back into a Mode.
         */
        companion object {
            fun fromValue(value: Int): Mode {
                return values().firstOrNull {
                    it.value == value
                } ?: NUMBER // 如果找不到匹配的枚举值,默认使用 NUMBER
            }
        }
    }

    companion object {
        /**
         * 字型總數
         */
        const val TYPEFACE_COUNT = 4

        /**
         * 型態總數
         */
        const val STYLE_COUNT = 2

        /**
         * 預設驗證碼長度
         */
        const val DEFAULT_LENGTH = 6

        /**
         * 預設最小的文字大小 12sp
         */
        val DEFAULT_MIN_TEXT_SIZE = 12.spToPx()

        /**
         * 預設最大的文字大小 36sp
         */
        val DEFAULT_MAX_TEXT_SIZE = 36.spToPx()

        /**
         * 預設字體大小增量 0.5sp
         */
        val DEFAULT_SIZE_STEP_GRANULARITY = 0.5.spToPx()

        /**
         * 繪製文字左右預設的空白（作為文字寬度的比例計算）
         * 1 / 3
         */
        const val PADDING_RATIO = 1f / 3f
    }
}
