package com.lorrerio.infrastructure.environment

/**
 * One API host: REST paths hang off [baseUrl], GraphQL goes to [graphQlUrl].
 */
data class ApiEnvironment(val baseUrl: String) {

    /**
     * Built through url, so a baseUrl with or without a trailing slash gives one slash before
     * graphql.
     */
    val graphQlUrl: String
        get() = url(GRAPHQL_PATH)

    /** The absolute URL of a path on this host (a leading slash is optional). */
    fun url(path: String): String = baseUrl.trimEnd('/') + "/" + path.trimStart('/')

    companion object {
        const val GRAPHQL_PATH = "graphql"
    }
}
