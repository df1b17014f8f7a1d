// Stand-in for Create API: CreateClient (only the casing connectivity table).
package com.simibubi.create;

import com.simibubi.create.content.decoration.encasing.CasingConnectivity;

public class CreateClient {
    public static final CasingConnectivity CASING_CONNECTIVITY = new CasingConnectivity();
}
