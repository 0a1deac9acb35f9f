package com.sy277.app1.model.main.recommend

/**
 * Marks the row of fixed entry icons (new games, new servers, booking ...) on a home tab.
 */
class BtEnterVo
