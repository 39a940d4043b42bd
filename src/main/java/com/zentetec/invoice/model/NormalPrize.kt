/*
 * Holds one draw's normal prize numbers and builds them from a backend CommonPrizeResponse by
 * copying each response field into a fixed place.
 */
package com.zentetec.invoice.model

import com.zentetec.backend.model.CommonPrizeResponse

data class NormalPrize(
    val superSpecial: String,
    val special: String,
    val first: List<String>,
    val extraSix: List<String>
)

/**
 * Order is positional: the ten first-prize fields and six sixth-prize fields keep their numbering,
 * so first[0] is firstPrizeNo1 and extraSix[5] is sixthPrizeNo6.
 */
fun CommonPrizeResponse.asExternalModel(): NormalPrize =
    NormalPrize(
        superPrizeNo,
        spcPrizeNo,
        listOf(
            firstPrizeNo1,
            firstPrizeNo2,
            firstPrizeNo3,
            firstPrizeNo4,
            firstPrizeNo5,
            firstPrizeNo6,
            firstPrizeNo7,
            firstPrizeNo8,
            firstPrizeNo9,
            firstPrizeNo10
        ),
        listOf(
            sixthPrizeNo1,
            sixthPrizeNo2,
            sixthPrizeNo3,
            sixthPrizeNo4,
            sixthPrizeNo5,
            sixthPrizeNo6
        )
    )
