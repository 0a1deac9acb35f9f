/*
 * Declares the route path "/vip/record" as a singleton Destination object.
 */
package com.sy277.v31.vip

import com.sy277.v31.route.Destination

object PageVipRecord : Destination("/vip/record")
