/*
 * Resolves a MicrosProvider from a ResolverContext, on top of Source.
 */
package app.player;

public interface ValueResolver extends Source {
    MicrosProvider resolve(ResolverContext context);
}
