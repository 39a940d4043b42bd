package com.zentetec.smoney.core.model.prize

/**
 * The winning numbers of one draw period.
 */
data class CommonPrize(
    val statusCode: Int,
    val period: String,
    val firstPrizeNo1: String,
    val firstPrizeNo2: String,
    val firstPrizeNo3: String,
    val firstPrizeNo4: String,
    val firstPrizeNo5: String,
    val firstPrizeNo6: String,
    val firstPrizeNo7: String,
    val firstPrizeNo8: String,
    val firstPrizeNo9: String,
    val firstPrizeNo10: String,
    val sixthPrizeNo1: String,
    val sixthPrizeNo2: String,
    val sixthPrizeNo3: String,
    val sixthPrizeNo4: String,
    val sixthPrizeNo5: String,
    val sixthPrizeNo6: String,
    val superPrizeNo: String,
    val spcPrizeNo: String,
    val spcPrizeNo2: String,
    val spcPrizeNo3: String,
)
