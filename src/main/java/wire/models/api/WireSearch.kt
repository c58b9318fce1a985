/*
 * Serializable search shapes: a response holds a list of results, each with an Int id and a title,
 * beside a movie/TV kind enum.
 */
package wire.models.api

import kotlinx.serialization.Serializable

public enum class WireSearchFilter { MOVIE, TV }

@Serializable
public data class WireSearchResponse(public val results: List<WireSearchResult>)

@Serializable
public data class WireSearchResult(public val tmdbId: Int, public val title: String)
