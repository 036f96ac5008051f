// Stand-in for the app's HTTP API client: no job of this app calls the server, so it has no calls.
package api

class MyApi
