/*
 * A part of StreamHelper that stays out of the build: the online subtitle search it runs
 * (searchMirrorR2Candidates, searchSubuMirrorR2Candidates, fetchSubuMirrorR2Candidate) exists
 * nowhere in the tree.
 */
package app.player

object StreamHelper {
    suspend fun searchCandidates(c: Context, q: String, s: Int?, e: Int?): Result<Any?> = withContext(Dispatchers.IO) { runCatching { searchMirrorR2Candidates(c, q, s, e) } }
    suspend fun fetchWithFlags(u: String, f: Boolean, s: Int?, e: Int?): Result<Any?> = withContext(Dispatchers.IO) { runCatching { if(f) searchSubuMirrorR2Candidates(u, s, e) else fetchSubuMirrorR2Candidate(u) } }
}
