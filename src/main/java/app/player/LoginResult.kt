/*
 * A successful server PIN login (PlaylistLoginTask): the account name, its role ("admin" unless
 * the server says otherwise) and the playlist profiles the server hands out. A refused PIN or a
 * revoked account fails with UnauthorizedException instead.
 */
package app.player

class LoginResult(@JvmField val accountName: String, @JvmField val role: String, @JvmField val playlists: List<PlaylistProfile>)

class UnauthorizedException(message: String) : Exception(message)
