package cache

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A type token for Gson: a subclass fixes T, and [type] is that whole generic type.
 */
abstract class BaseCache<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
