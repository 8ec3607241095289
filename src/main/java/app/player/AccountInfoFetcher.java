/*
 * Coroutine body that requests account info from a server's player_api.php endpoint and parses it
 * through the AccountRepository. On success it stores the result in the repository's cache with a
 * timestamp. invoke builds a fresh instance via create, which carries over the constructor values
 * and records the scope, then runs invokeSuspend with the unit value.
 */
package app.player;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AccountInfoFetcher extends SuspendLambdaBase
	implements TwoArgFunction {

	public Object scope;

	public final String host;

	public final String username;

	public final String password;

	public final AccountRepository repository;

	public final String cacheKey;

	public AccountInfoFetcher(String host, String username, String password, AccountRepository accountRepository, String cacheKey, Continuation continuation) {
		super(2, continuation);
		this.host = host;
		this.username = username;
		this.password = password;
		this.repository = accountRepository;
		this.cacheKey = cacheKey;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((AccountInfoFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		AccountRepository accountRepository = this.repository;
		String cacheKey = this.cacheKey;
		AccountInfoFetcher accountInfoFetcher = new AccountInfoFetcher(host, username, password, accountRepository, cacheKey, continuation);
		accountInfoFetcher.scope = obj;
		return accountInfoFetcher;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		AccountRepository accountRepository = this.repository;
		ResultUtils.throwOnFailure(obj);
		// The host is trimmed of surrounding whitespace and trailing slashes before the path is
		// appended, so a host ending in a slash gives no double slash. The username and password
		// are URL-encoded into the query.
		String url = StringHelpers.trimEnd(StringHelpers.trim(this.host).toString(), '/') + "/player_api.php?username="
				+ HashMixKt.urlEncode(this.username) + "&password=" + HashMixKt.urlEncode(this.password);
		Object accountInfo;
		// any failure while requesting or parsing leaves no account info
		try {
			Request.Builder builder = new Request.Builder();
			builder.url(url);
			builder.get();
			Request request = builder.build();
			Response response = accountRepository.client.newCall(request).execute();
			try {
				if (response.isSuccessful()) {
					ResponseBody responseBody = response.body();
					String body = responseBody != null ? responseBody.string() : null;
					if (body == null) {
						body = "";
					}
					if (!StringHelpers.isBlank(body)) {
						accountInfo = AccountRepository.parseAccountInfo(accountRepository, body);
					} else {
						accountInfo = null;
					}
				} else {
					accountInfo = null;
				}
			} catch (Throwable th) {
				// The response is closed on both paths: here with the thrown error before it is
				// rethrown to the outer handler, and below after a normal read.
				CloseableKt.closeFinally(response, th);
				throw th;
			}
			CloseableKt.closeFinally(response, null);
		} catch (Throwable th2) {
			accountInfo = ResultUtils.createFailure(th2);
		}
		// A failure marker and a null parse result both become null, and neither touches the
		// cache.
		AccountInfo fetched = (AccountInfo) (accountInfo instanceof Result.Failure ? null : accountInfo);
		AccountInfo result = null;
		if (fetched != null) {
			ConcurrentHashMap cache = accountRepository.cache;
			CachedAccountInfo cachedAccountInfo = new CachedAccountInfo(fetched, System.currentTimeMillis());
			// put replaces any earlier entry under the same cacheKey, so the stored timestamp is
			// that of the latest successful fetch.
			cache.put(this.cacheKey, cachedAccountInfo);
			result = fetched;
		}
		return result;
	}
}
