/*
 * Singleton route destination carrying the path "/vip/month".
 */
package com.sy277.v31.vip

import com.sy277.v31.route.Destination

object PageVip : Destination("/vip/month")
