package ext

import com.google.gson.reflect.TypeToken

/**
 * Same as the request cache: TypeToken over Any.
 */
class ObjectResponseCache : TypeToken<Any>()
