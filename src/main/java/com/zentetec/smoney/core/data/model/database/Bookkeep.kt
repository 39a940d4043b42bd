package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.BookkeepEntity
import com.zentetec.smoney.core.model.database.Bookkeep

/**
 * Copies every field. The model's invoiceNumber and createTime are stored in the entity's
 * bk_extra_string_0 and bk_extra_int_1.
 */
fun Bookkeep.asEntity(): BookkeepEntity {
    return BookkeepEntity(
        id = this.id,
        type = this.type,
        primaryCateId = this.primaryCateId,
        secondaryCateId = this.secondaryCateId,
        memo = this.memo,
        bookDate = this.bookDate,
        updateTime = this.updateTime,
        accountID = this.accountID,
        amount = this.amount,
        bk_extra_string_0 = this.invoiceNumber,
        bk_extra_int_1 = this.createTime,
    )
}
