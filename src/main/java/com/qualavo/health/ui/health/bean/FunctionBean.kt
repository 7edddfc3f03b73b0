package com.qualavo.health.ui.health.bean

/**
 * The health cards of a device (assets function_model.json for a chair, function_model2.json for a
 * watch): one Data per measurement type, holding its last value and when it was taken.
 */
data class FunctionBean(val data: List<Data>) {

    /**
     * type is the card's measurement; value is a text ("120/80", "--"), a number or an ECG list,
     * and updateTime a "yyyy-MM-dd HH:mm:ss" time or empty.
     */
    data class Data(var type: Int?, var value: Any?, var updateTime: String?)
}
