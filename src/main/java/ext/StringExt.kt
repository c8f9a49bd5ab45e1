package ext

/**
 * @description 字符串拓展函数
 */

/***
 * 获取路径最后一段中最后一个 . 后面的内容
 */
fun String.getSimpleClassName(): String {
    // "a/com.x.MainActivity?k=1" gives "MainActivity"; a segment without a dot gives "".
    return this.getPathWithoutQuery().substringAfterLast('.', "")
}

/**
 * 获取不带 路径的 url 最后的 ? 和 # 前的内容
 *
 * 输入一个完整的URL字符串，返回去除 路径 ?参数 #片段 部分后的内容
 *
 * 参数说明：
 * @param this 完整的URL字符串（String类型），例如 "https://example.com/path/to/page#section?param1=value1&param2=value2"
 *
 * @return 处理后的字符串（String类型），例如 "page"
 */
fun String.getPathWithoutQuery(): String {
    return this.substringBeforeLast('#')
        .substringBeforeLast('?')
        .substringAfterLast('/')
}
