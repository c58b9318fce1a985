/*
 * Tests a WireApiClient against a live HTTP server, checking lookups of single records by id and
 * search results for given queries; runBlocking lets each suspend call run inside a plain test
 * method.
 */
package wire.client

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class WireApiClientTest {
    /**
     * defaultRequest sends every call to this local base URL, so these tests need a server
     * listening there.
     */
    private val client = WireApiClient(HttpClient(CIO) { defaultRequest { url("http://127.0.0.1:8765") } })

    @Test
    fun getsEachRecordById() = runBlocking {
        assertEquals("The Matrix", client.getMovie(603).title)
        assertEquals("Game of Thrones", client.getTvShow(1399).title)
        assertEquals("Brad Pitt", client.getPerson("287").name)
        assertEquals("Matrix Collection", client.getCollection("2344").name)
    }

    @Test
    fun searchesByKindAPageAtATime() = runBlocking {
        assertEquals(listOf(603, 604), client.searchMovies("matrix").results.map { it.tmdbId })
        // An empty query with the two extra arguments gives only 604, one of the two ids returned
        // above.
        assertEquals(listOf(604), client.searchMovies("", 1, 1).results.map { it.tmdbId })
        assertEquals(emptyList(), client.searchTv("Matrix").results)
    }
}
