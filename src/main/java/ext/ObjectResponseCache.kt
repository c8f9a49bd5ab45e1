package ext

import cache.BaseCache

/**
 * Same as the request cache: BaseCache over Any.
 */
class ObjectResponseCache : BaseCache<Any>()
