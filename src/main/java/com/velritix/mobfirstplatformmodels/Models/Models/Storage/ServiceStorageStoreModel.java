package com.velritix.mobfirstplatformmodels.Models.Models.Storage;

import android.content.Context;

import com.velritix.mobfirstplatformmodels.Models.Models.Store;

/**
 * To use Application Database you need to implement this abstract class.
 */
public abstract class ServiceStorageStoreModel {

    /**
     * Defines the ServiceStorageStoreModel instance.
     */
    protected static ServiceStorageStoreModel model = null;

    /**
     * Gets the saved store model from the database of the application.
     *
     * @param context {@link Context} application context.
     * @return Instance of {@link Store}.
     */
    public abstract Store getStore(Context context);

    /**
     * Saves the store model in the database of the application.
     *
     * @param context {@link Context} application context.
     * @param store   {@link Store} model.
     * @return Boolean with error or success.
     */
    public abstract boolean saveStore(Context context, Store store);


}
