package com.torlavio.sdk;

import java.util.HashMap;

/**
 * Event parameters: string keys mapped to string values.
 */
public class SDKParams extends HashMap<String, String> {
}
