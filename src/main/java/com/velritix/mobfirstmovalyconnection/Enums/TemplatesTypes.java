/*
 * Layout kinds that Mapper derives from a store's active template.
 */
package com.velritix.mobfirstmovalyconnection.Enums;

public enum TemplatesTypes {
    NoneSetup,
    Undefined,
    SideBar,
    TabBar
}
