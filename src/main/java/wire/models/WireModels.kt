/*
 * Serializable data classes for movie, TV show, person and collection records: movies and shows
 * carry an Int id, persons and collections a String id.
 */
package wire.models

import kotlinx.serialization.Serializable

@Serializable
public data class WireMovie(public val tmdbId: Int, public val title: String)

@Serializable
public data class WireTvShow(public val tmdbId: Int, public val title: String)

@Serializable
public data class WirePersonDetail(public val id: String, public val name: String)

@Serializable
public data class WireMediaCollection(public val id: String, public val name: String)
