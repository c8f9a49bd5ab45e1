package ext

import com.google.gson.reflect.TypeToken

/**
 * TypeToken fixed to Any, so any object type can be stored.
 */
class ObjectRequestCache : TypeToken<Any>()
