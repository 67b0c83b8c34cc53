package ai.tech5.sdk.abis.cryptograph;

/**
 * Status codes returned as plain ints by T5CryptoClient, where 0 means success. The client
 * wrappers also return -1 when no SDK object exists, and that value has no constant here.
 */
public class ResultCode
{
	// successful
	public final static int successful = 0x0;
	// Error not initialization JNI Cryptograph ActiveX
	public final static int errorNoInit = 0x1;
	// Error of memory allocation 
	public final static int errorLowMemory = 0x2;
	// Bad license data
	public final static int errorBadLicense = 0x3;
	// License expired
	public final static int errorLicenseExpired = 0x4;
	// Parameters of request are wrong
	public final static int errorWrongParameters = 0x5;
	// Error of memory allocation for the result data (not enough free space)
	public final static int errorLowMemoryResult = 0x6;
	// Too small data for encryption
	public final static int errorAmallData = 0x7;
	// Too big data for encryption
	public final static int errorBigData = 0x8;
    // Error during encoding process
	public final static int errorEncode = 0x9;
    // Error during decoding process
	public final static int errorDecode = 10;
  	// Error of obtaining the symmetric key
	public final static int errorSymmetricKey = 11;
  	// Error of obtaining the encryption key object
	public final static int errorKey = 12;
    // Wrong count of barcodes in fields
	public final static int errorBarcodeEmpty = 13;
    // Wrong count of rows barcodes in fields 
	public final static int errorRowsCount = 14;
    // Wrong count of cols barcodes in fields
	public final static int errorColsCount = 15;
    // Wrong count of blocks in the barcode 
	public final static int errorBlocksCount = 16;
  	// Error of loading the encryption key
	public final static int errorLoadEncryptingKey = 17;
  	// Error of creating the Keys object
	public final static int errorCreatedEncryptingKey = 18;
  	// Error of empty object of keys
	public final static int errorNoEncryptingKey = 19;
  	// Error of barcode data reading
	public final static int errorBadCompactData = 20;
  	// Error of parsing the request license data
	public final static int errorBadKey = 21;
  	// Too big barcode for image
	public final static int errorBigBarcode = 22;
  	// Wrong time for authorization was set 
	public final static int errorWrongExpirytime= 23;
  	// Error of expired time of authorization
	public final static int errorDataExpired= 24;
    // Error of using functions of JNI (treated at java level)
	public final static int errorJNI = 100;
	// Exception
	public final static int errorUnknown = 0xFFFFFFF;
}
