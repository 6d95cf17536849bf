/*
 * The singleton FlutterApiCodec of kind 2, which decodes type 128 as LiveDataTypeInfo.
 */
package cameraapi;

/** The LiveDataFlutterApi codec. */
public class ApiCodec extends m4.FlutterApiCodec {
    public static final ApiCodec INSTANCE = new ApiCodec();

    public ApiCodec() {
        super(2);
    }
}
