# Stands in for the Wire API server that WireApiClient calls.
import http.server, json, sys, urllib.parse

RECORDS = {
    "movie/603": {"tmdbId": 603, "title": "The Matrix"},
    "movie/604": {"tmdbId": 604, "title": "The Matrix Reloaded"},
    "tv/1399": {"tmdbId": 1399, "title": "Game of Thrones"},
    "person/287": {"id": "287", "name": "Brad Pitt"},
    "collection/2344": {"id": "2344", "name": "Matrix Collection"},
}


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        url = urllib.parse.urlsplit(self.path)
        path = url.path.strip("/")
        if path == "search":
            q = dict(urllib.parse.parse_qsl(url.query, keep_blank_values=True))
            kind, start = q["filter"].lower() + "/", int(q["offset"])
            found = [r for p, r in RECORDS.items() if p.startswith(kind) and q["query"].lower() in r["title"].lower()]
            body = {"results": found[start:start + int(q["limit"])]}
        elif path in RECORDS:
            body = RECORDS[path]
        else:
            return self.send_error(404)
        data = json.dumps(body).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.end_headers()
        self.wfile.write(data)


http.server.HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
