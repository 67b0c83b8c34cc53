/*
 * Holds one face as detectFace and evalFace return it. It carries the box edges, head pan, pitch
 * and roll, eye openness and positions, many quality and attribute scores, and up to three
 * optional bitmaps, each with an int flag. Every field is public and mutable. The constructor
 * copies each argument into its field, except mGoodQuality and mQualityScore, which it never sets,
 * so they stay false and -1. Factory.evalFace reads mLiveness from the first box of the list.
 */
package com.ralvanor.camerakit;

import android.graphics.Bitmap;

public class FaceBox {


    /**
     * Never set by the constructor, so it is false unless assigned afterwards.
     */
    public boolean mGoodQuality;
    /**
     * The constructor never writes this, so -1 remains unless other code assigns it.
     */
    public float mQualityScore = -1;
    /**
     * Box edges are kept as ints, while the eye positions below are floats.
     */
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public float mLiveness;


    public int mFaceState;
    /**
     * Head angles, filled from the headPan, headPitch and headRoll arguments.
     */
    public float mPan;
    public float mPitch;
    public float mRoll;

    public float mBrisque;
    public float mEyeDist;


    public float mMask;
    public float mSunGlass;

    public float mLeftEyeClose;
    public float mRightEyeClose;

    public float mLeftEyeX;
    public float mLeftEyeY;
    public float mRightEyeX;
    public float mRightEyeY;

    public float mFaceScore;
    public float mBlurScore;
    public float mExposureScore;
    public float mHotspotScore;
    public float mRedEyesScore;
    public float mMouthOpenScore;
    public float mLaughScore;
    public float mSkinToneScore;
    public float mUniformBackgroundScore;
    public float mBrightnessScore;
    public float mUniformBackgroundColorScore;
    public float mUniformIlluminationScore;
    public float mFaceBackDiffScore;


    /**
     * Each mHas int comes paired with the bitmap after it. Nothing here ties the flag to whether
     * that bitmap is null, so readers go by what the producer sets.
     */
    public int mHasCroppedFace;
    public Bitmap mCroppedFace;
    public int mHasPortalImage;
    public Bitmap mPortalImage;
    public int mHasPortalImageSegmented;
    public Bitmap mPortalImageSegmented;


    /**
     * Takes 38 positional arguments in declaration order. headRoll is the ninth, right after pan
     * and pitch. The three flag and bitmap pairs come last with the flag first, so a caller that
     * swaps any neighbouring floats gets wrong scores without any error.
     */
    public FaceBox(int left, int top, int right, int bottom,
                   float liveness,
                   int faceState,
                   float headPan, float headPitch, float headRoll,
                   float brisque, float eyeDistance,
                   float maskScore, float sunglassScore,
                   float leftEyeClosed, float rightEyeClosed, float leftEyeXFloat,
                   float leftEyeYFloat, float rightEyexFloat, float rightEyeyFloat, float FaceScore,
                   float mBlurScore, float mExposureScore, float mHotspotScore, float mRedEyesScore,
                   float mMouthOpenScore,
                   float mLaughScore, float mSkinToneScore, float mUniformBackgroundScore,
                   float mBrightnessScore, float mUniformBackgroundColorScore,
                   float mUniformIlluminationScore, float mFaceBackDiffScore,
                   int mHasCroppedFace, Bitmap mCroppedFace,
                   int mHasPortalImage, Bitmap mPortalImage,
                   int mHasPortalImageSegmented, Bitmap mPortalImageSegmented
    ) {
        this.mLeft = left;
        this.mTop = top;
        this.mRight = right;
        this.mRoll = headRoll;
        this.mBottom = bottom;
        this.mLiveness = liveness;
        this.mFaceState = faceState;
        this.mPan = headPan;
        this.mPitch = headPitch;
        this.mBrisque = brisque;
        this.mEyeDist = eyeDistance;
        this.mMask = maskScore;
        this.mSunGlass = sunglassScore;

        this.mLeftEyeClose = leftEyeClosed;
        this.mRightEyeClose = rightEyeClosed;

        this.mLeftEyeX = leftEyeXFloat;
        this.mLeftEyeY = leftEyeYFloat;
        this.mRightEyeX = rightEyexFloat;
        this.mRightEyeY = rightEyeyFloat;

        this.mFaceScore = FaceScore;
        this.mBlurScore = mBlurScore;
        this.mExposureScore = mExposureScore;
        this.mHotspotScore = mHotspotScore;
        this.mRedEyesScore = mRedEyesScore;
        this.mMouthOpenScore = mMouthOpenScore;
        this.mLaughScore = mLaughScore;
        this.mSkinToneScore = mSkinToneScore;
        this.mUniformBackgroundScore = mUniformBackgroundScore;
        this.mBrightnessScore = mBrightnessScore;
        this.mUniformBackgroundColorScore = mUniformBackgroundColorScore;
        this.mUniformIlluminationScore = mUniformIlluminationScore;
        this.mFaceBackDiffScore = mFaceBackDiffScore;
        this.mPortalImage = mPortalImage;
        this.mHasPortalImage = mHasPortalImage;
        this.mCroppedFace = mCroppedFace;
        this.mHasCroppedFace = mHasCroppedFace;
        this.mHasPortalImageSegmented = mHasPortalImageSegmented;
        this.mPortalImageSegmented = mPortalImageSegmented;
    }
}
