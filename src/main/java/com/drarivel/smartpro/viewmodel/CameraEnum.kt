package com.drarivel.smartpro.viewmodel

/** Camera capture destination enum. */
enum class CameraEnum {
    /**
     * Reordering entries changes their ordinal values and compareTo order.
     */
    BinIdHarvest, Employee, DeliveryIdLoading, DeliveryIdDelivery,
    DriverId, BinIdLoading, CollectBinId
}
