/*
 * Empty marker event; ChooseAttributePopupWindow posts one through RxBusUtil after adding goods.
 */
package com.fenvolix.vegetableuser.event;

//shopCar 购物车
public class ShopCarEvent {

    public ShopCarEvent() {
    }
}
