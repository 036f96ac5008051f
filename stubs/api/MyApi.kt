// Stand-in for the app's HTTP API client: nothing in this app calls the server, so it has no calls.
package api

class MyApi
