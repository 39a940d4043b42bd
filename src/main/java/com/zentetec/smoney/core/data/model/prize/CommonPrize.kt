/*
 * Converts the network-layer KeepCommonPrize into the core CommonPrize model by copying each prize
 * number and the status code across by name.
 */
package com.zentetec.smoney.core.data.model.prize

import com.zentetec.smoney.core.model.prize.CommonPrize
import com.zentetec.smoney.core.network.model.KeepCommonPrize

/**
 * Every value passes through unchanged and only invoYm is renamed to period, so a field added to
 * either model is not carried over unless it is listed here.
 */
fun KeepCommonPrize.asExternalModel() = CommonPrize(
    statusCode = statusCode,
    period = invoYm,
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
    spcPrizeNo3 = spcPrizeNo3
)
