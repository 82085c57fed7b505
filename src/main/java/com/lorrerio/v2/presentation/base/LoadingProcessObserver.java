/*
 * Callbacks for loading an entity of type T: started, finished, or failed with a
 * LoadingProcess.Error.
 */
package com.lorrerio.v2.presentation.base;

public interface LoadingProcessObserver<T> {

    void onLoadingStarted(T entity);
    void onLoadingFinished(T entity);
    void onLoadingFailed(T entity, LoadingProcess.Error error);
}
