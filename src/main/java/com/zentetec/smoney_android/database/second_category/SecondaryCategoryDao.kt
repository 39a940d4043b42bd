package com.zentetec.smoney_android.database.second_category

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * [@Insert(onConflict = OnConflictStrategy.REPLACE)]
 * 策略常量 REPLACE 会将新数据替换为旧数据并继续事务
 */
@Dao
interface SecondaryCategoryDao {

    /**
     * 获取所有二级分类详细内容
     * @return List<SecondaryCategoryModel>
     */
    @Query("SELECT * FROM secondary_category")
    fun getAll(): List<SecondaryCategoryModel>

    /**
     * 获取二级支出分类详细内容
     * @return List<SecondaryCategoryModel>
     */
    @Query("SELECT * FROM secondary_category WHERE sc_type = 0")
    fun getAllExpense(): List<SecondaryCategoryModel>

    /**
     * 获取二级支出分类详细内容
     * 按使用次数降序排列
     * @return List<SecondaryCategoryModel>
     */
    @Query("SELECT * FROM secondary_category WHERE sc_type = 0 ORDER BY sc_used_times DESC")
    fun getAllExpenseOrderTimes(): List<SecondaryCategoryModel>

    /**
     * 获取二级收入分类详细内容
     * TODO: 关于冗杂代码，可以使用父类+ WHERE type = xxx 的方式优化，
     *      也可以采用在 type 字段里记录分类key的方式优化
     *
     * @return List<SecondaryCategoryModel>
     */
    @Query("SELECT * FROM secondary_category WHERE sc_type = 1")
    fun getAllIncome(): List<SecondaryCategoryModel>

    /**
     * 获取二级收入分类详细内容
     * 按使用次数降序排列
     *
     * @return List<SecondaryCategoryModel>
     */
    @Query("SELECT * FROM secondary_category WHERE sc_type = 1 ORDER BY sc_used_times DESC")
    fun getAllIncomeOrderTimes(): List<SecondaryCategoryModel>

    /**
     * 根据 id 获取二级分类详细内容
     *
     * @return SecondaryCategoryModel
     */
    @Query("SELECT * FROM secondary_category WHERE secondary_category_id LIKE :id")
    fun getCategoryById(id: Int): SecondaryCategoryModel

    /**
     * 通过 id 来查找
     * @return List<SecondaryCategoryModel>
     */
    @Query("SELECT * FROM secondary_category WHERE secondary_category_id LIKE :id")
    fun findById(id: Int):  List<SecondaryCategoryModel>

    /**
     * 获取记录的数量
     *
     * @return int
     */
    @Query("SELECT COUNT(*) FROM secondary_category")
    fun getCount(): Int

    /**
     * 插入记录, 冲突时替换
     * @param item
     * @return long
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SecondaryCategoryModel): Long

    /**
     * 添加记录
     *
     * @param item
     */
    @Insert
    fun insertAll(item: SecondaryCategoryModel)

    /**
     * 修改在 $item 中拥有相同的 id 对应的记录
     * @return Int 返回受影响的记录数量
     */
    @Update
    fun update(item: SecondaryCategoryModel): Int

    /**
     * 删除
     *
     * @param item
     */
    @Delete
    fun delete(item: SecondaryCategoryModel)
}
