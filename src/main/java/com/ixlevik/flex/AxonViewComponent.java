/*
 * Application component that extends the SDK component and adds nothing to it.
 */
package com.ixlevik.flex;

import com.ixlevik.sdk.SdkComponent;

public interface AxonViewComponent extends SdkComponent {

}
