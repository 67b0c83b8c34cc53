/*
 * Encodings that an image byte array may carry: WSQ, BMP or PNG.
 */
package ai.tech5.finger.utils;

public enum ImageType {
    IMAGE_TYPE_WSQ,
    IMAGE_TYPE_BMP,
    IMAGE_TYPE_PNG
}
