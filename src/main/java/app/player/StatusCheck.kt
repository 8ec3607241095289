/*
 * IptvRepository's dummy-video test for the Java status checkers: isNonLiveResponse is internal
 * to the module, so Java gets it through this.
 */
@file:JvmName("StatusCheck")

package app.player

import okhttp3.Response

fun isStaticDummyVideo(repository: IptvRepository, url: String, response: Response): Boolean =
    repository.isNonLiveResponse(url, response)
