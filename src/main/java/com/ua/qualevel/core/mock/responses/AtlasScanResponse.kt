package com.ua.qualevel.core.mock.responses

import com.ua.dalnelia.ble.mock.defaults.DefaultMockBleScanResponse

/**
 * The scan result of a mocked Atlas shoe; firmware updates change its name and advertisement.
 */
class AtlasScanResponse : DefaultMockBleScanResponse()
