/*
 * Holds the label_name and bgcolor strings, both empty by default.
 */
package com.sy277.app1.model.main.recommend

class RecommendLabel {
    var label_name = ""
    var bgcolor = ""
}
