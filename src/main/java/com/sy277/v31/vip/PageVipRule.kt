/*
 * Declares the route path "/vip/rule" as a singleton Destination object.
 */
package com.sy277.v31.vip

import com.sy277.v31.route.Destination

object PageVipRule : Destination("/vip/rule")
