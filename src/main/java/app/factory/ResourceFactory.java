/*
 * Static shortcuts handing a Provider, optionally with a Context2, to ResourceHelper to obtain a
 * Resource.
 */
package app.factory;

import provider.Provider;

public final class ResourceFactory extends BaseFactory {
    public static Resource create(Provider provider) {
        return ResourceHelper.create(provider);
    }

    /**
     * Context precedes provider in the helper call.
     */
    public static Resource createWithContext(Context2 context, Provider provider) {
        return ResourceHelper.createWithContext(context, provider);
    }
}
