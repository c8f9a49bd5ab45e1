package ext

import cache.BaseCache

/**
 * BaseCache fixed to Any, so any object type can be stored.
 */
class ObjectRequestCache : BaseCache<Any>()
