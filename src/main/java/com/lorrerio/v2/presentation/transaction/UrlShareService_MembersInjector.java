/*
 * Static setters that write a UIContext, UrlShortenerService and ApplicationSchedulers into the
 * package-visible fields of a UrlShareService. The service reads uiContext in prepareUrl and the
 * other two in share, so these setters must run before either method.
 */
package com.lorrerio.v2.presentation.transaction;

import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.thirdparties.googleapi.UrlShortenerService;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

public final class UrlShareService_MembersInjector
{
    public static void injectUiContext(UrlShareService instance, UIContext uiContext)
    {
        instance.uiContext = uiContext;
    }

    public static void injectUrlShortener(UrlShareService instance, UrlShortenerService urlShortener)
    {
        instance.urlShortener = urlShortener;
    }

    public static void injectSchedulers(UrlShareService instance, ApplicationSchedulers schedulers)
    {
        instance.schedulers = schedulers;
    }
}
