/*
 * Abstract contract that a commerce platform backend implements. It supplies store-level values
 * such as currency, cookies and product view type. It also defines asynchronous operations for
 * categories, products, store information, cart changes and checkout. Results come back through
 * the listener passed in: ConvertListObjectListener for lists, ConvertObjectListener for single
 * objects, and ConvertResponseListener for cart changes.
 */
package com.velritix.mobfirstplatformmodels.Models.Models.Communication;

import com.velritix.mobfirstplatformmodels.Models.Models.Cart;
import com.velritix.mobfirstplatformmodels.Models.Models.Category;
import com.velritix.mobfirstplatformmodels.Models.Models.Enums.ProductViewType;
import com.velritix.mobfirstplatformmodels.Models.Models.Interfaces.ConvertListObjectListener;
import com.velritix.mobfirstplatformmodels.Models.Models.Interfaces.ConvertObjectListener;
import com.velritix.mobfirstplatformmodels.Models.Models.Interfaces.ConvertResponseListener;
import com.velritix.mobfirstplatformmodels.Models.Models.Product;
import com.velritix.mobfirstplatformmodels.Models.Models.ProductCart;

import java.util.ArrayList;

public abstract class ServiceApiModel{


    /**
     * A single static slot shared by every subclass; it starts as null.
     */
    protected static ServiceApiModel model=null;

    public abstract String getPlatformCurrency();
    public abstract ArrayList<Object> getStoreCookies();
    public abstract ProductViewType getProductViewType();




    public abstract void getCategories(ConvertListObjectListener service);

    public abstract void getCategoriesImage(Category theCategory, ConvertObjectListener service);

    /**
     * Paged queries take offset and limit; how they map to the backend is up to each
     * implementation.
     */
    public abstract void getProductsByCategoryID(Category category, ConvertListObjectListener service, int offset, int limit);

    public abstract void getProductByID(Product product, ConvertObjectListener service);

    public abstract void getAllProducts(ConvertListObjectListener service, int offset, int limit);

    public abstract void getProductBySearch(String search, ConvertListObjectListener service, int offset, int limit);

    public abstract void getStoreInformation(ConvertObjectListener service);


    /**
     * The meaning of action is defined by the implementing subclass.
     */
    public abstract void updateProductOnCart(ProductCart product, String action, ConvertResponseListener service);

    public abstract void deleteProductFromCart(ProductCart product, ConvertResponseListener service);

    public abstract  void insertProductsOnCart(ArrayList<ProductCart> product, ConvertResponseListener service);

    public abstract void getCart(ConvertObjectListener service);

    public abstract void finishOrder(ConvertObjectListener service);

    public abstract void confirmCheckoutWithCart(Cart cart, ConvertObjectListener convertObjectListener);




}
