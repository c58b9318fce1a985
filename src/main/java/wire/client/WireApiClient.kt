/*
 * Wraps a supplied Ktor HTTP client to fetch movies, TV shows, people and collections by id, and
 * to run paged movie or TV searches. Every call goes through one derived client that requests JSON
 * and decodes each response body into the model type the method returns. Paths are relative, so
 * they resolve against whatever base URL the supplied client already carries.
 */
package wire.client

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json

import wire.models.WireMediaCollection
import wire.models.WireMovie
import wire.models.WirePersonDetail
import wire.models.WireTvShow
import wire.models.api.WireSearchFilter
import wire.models.api.WireSearchResponse

public class WireApiClient(httpClient: HttpClient) {

    /**
     * config builds a separate client that keeps the given client's settings and adds the ones
     * below, so the caller's client is not changed.
     */
    private val http = httpClient.config {
        defaultRequest {
            contentType(ContentType.Application.Json)
        }

        // Without JSON content negotiation, body() could not decode responses into the model
        // classes.
        install(ContentNegotiation) {
            json()
        }
    }

    /**
     * The id goes straight into the path, so tmdbId 550 requests "/movie/550".
     */
    public suspend fun getMovie(tmdbId: Int): WireMovie =
        http.get("/movie/$tmdbId").body()

    public suspend fun getTvShow(tmdbId: Int): WireTvShow =
        http.get("/tv/$tmdbId").body()

    public suspend fun getPerson(id: String): WirePersonDetail =
        http.get("/person/$id").body()

    public suspend fun getCollection(id: String): WireMediaCollection =
        http.get("/collection/$id").body()

    public suspend fun searchMovies(
        query: String,
        offset: Int = 0,
        limit: Int = 20,
    ): WireSearchResponse =
        http.get("/search") {
            parameter("query", query)
            // The filter value is the only difference between searchMovies and searchTv.
            parameter("filter", WireSearchFilter.MOVIE)
            // Offset and limit page the results, so offset 40 with limit 20 asks for the third
            // page.
            parameter("offset", offset)
            parameter("limit", limit)
        }.body()

    public suspend fun searchTv(
        query: String,
        offset: Int = 0,
        limit: Int = 20,
    ): WireSearchResponse =
        http.get("/search") {
            parameter("query", query)
            parameter("filter", WireSearchFilter.TV)
            parameter("offset", offset)
            parameter("limit", limit)
        }.body()
}
