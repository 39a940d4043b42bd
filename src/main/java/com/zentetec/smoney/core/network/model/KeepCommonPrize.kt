/*
 * Converts a backend CommonPrizeResponse into the app's own KeepCommonPrize by copying each field
 * by name, with no checks or reformatting. KeepCommonPrize holds a status code, the period, ten
 * first-prize numbers, six sixth-prize numbers, one super-prize number and three special-prize
 * numbers, all as strings.
 */
package com.zentetec.smoney.core.network.model

import com.zentetec.backend.model.CommonPrizeResponse

/**
 * Each argument comes straight from the receiver's property of the same name. A rename or type
 * change on either side therefore breaks compilation here. The numbered slots are copied in order,
 * so firstPrizeNo3 stays firstPrizeNo3.
 */
fun CommonPrizeResponse.asKeepCommonPrize() = KeepCommonPrize(
    statusCode = statusCode,
    invoYm = invoYm,
    firstPrizeNo1 = firstPrizeNo1,
    firstPrizeNo2 = firstPrizeNo2,
    firstPrizeNo3 = firstPrizeNo3,
    firstPrizeNo4 = firstPrizeNo4,
    firstPrizeNo5 = firstPrizeNo5,
    firstPrizeNo6 = firstPrizeNo6,
    firstPrizeNo7 = firstPrizeNo7,
    firstPrizeNo8 = firstPrizeNo8,
    firstPrizeNo9 = firstPrizeNo9,
    firstPrizeNo10 = firstPrizeNo10,
    sixthPrizeNo1 = sixthPrizeNo1,
    sixthPrizeNo2 = sixthPrizeNo2,
    sixthPrizeNo3 = sixthPrizeNo3,
    sixthPrizeNo4 = sixthPrizeNo4,
    sixthPrizeNo5 = sixthPrizeNo5,
    sixthPrizeNo6 = sixthPrizeNo6,
    superPrizeNo = superPrizeNo,
    spcPrizeNo = spcPrizeNo,
    spcPrizeNo2 = spcPrizeNo2,
    spcPrizeNo3 = spcPrizeNo3,
)

/**
 * The winning numbers of one draw as the server sends them; [invoYm] is the period.
 */
data class KeepCommonPrize(
    val statusCode: Int,
    val invoYm: String,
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
