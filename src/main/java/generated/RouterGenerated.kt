package generated

/**
 * Marks code that the router's code generator writes.
 */
annotation class RouterGenerated
