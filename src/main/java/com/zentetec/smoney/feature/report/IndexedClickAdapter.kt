package com.zentetec.smoney.feature.report

/**
 * 将带索引的点击回调绑定到固定索引，转为只接收字符串的回调。
 *
 * @param onClick 原始点击回调，接收字符串和索引
 * @param index 调用 [onClick] 时传入的固定索引
 */
internal class IndexedClickAdapter(
    private val onClick: (String, Int) -> Unit,
    private val index: Int,
) : (String) -> Unit {

    /**
     * The index fixed at construction is always passed, whatever string arrives.
     */
    override operator fun invoke(value: String) {
        onClick(value, index)
    }
}
