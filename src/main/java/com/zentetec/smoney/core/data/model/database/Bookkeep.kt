package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.BookkeepEntity
import com.zentetec.smoney.core.model.database.Bookkeep

/**
 * Copies every field. The model's invoiceNumber becomes the entity's invoiceNo, so a rename on
 * either side must be made here too.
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
        invoiceNo = this.invoiceNumber,
        createTime = this.createTime,
    )
}
