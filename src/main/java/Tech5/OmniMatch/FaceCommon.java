package Tech5.OmniMatch;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FaceCommon {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Tech5_OmniMatch_DetectedFace_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Tech5_OmniMatch_DetectedFace_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Tech5_OmniMatch_DetectedFaces_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Tech5_OmniMatch_DetectedFaces_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0011face-common.proto\u0012\u000fTech5.OmniMatch\u001a\fcommon.proto\"\u00cd\u0003\n\fDetectedFace\u0012$\n\u0004bbox\u0018\u0001 \u0001(\u000b2\u0016.Tech5.OmniMatch.Frame\u0012\u0012\n\nconfidence\u0018\u0002 \u0001(\u0002\u0012.\n\brightEye\u0018\u0003 \u0001(\u000b2\u001c.Tech5.OmniMatch.Coordinates\u0012-\n\u0007leftEye\u0018\u0004 \u0001(\u000b2\u001c.Tech5.OmniMatch.Coordinates\u0012-\n\u0007noseTip\u0018\u0005 \u0001(\u000b2\u001c.Tech5.OmniMatch.Coordinates\u00126\n\u0010rightMouthCorner\u0018\u0006 \u0001(\u000b2\u001c.Tech5.OmniMatch.Coordinates\u00125\n\u000fleftMouthCorner\u0018\u0007 \u0001(\u000b2\u001c.Tech5.OmniMatch.Coordinates\u0012\u0015\n\rpositionScore\u0018\b \u0001(\u0002\u0012%\n\u0005image\u0018\t \u0001(\u000b2\u0016.Tech5.OmniMatch.Image\u00124\n\u000fcompressedImage\u0018\n \u0001(\u000b2\u0016.Tech5.OmniMatch.ImageH\0\u0088\u0001\u0001B\u0012\n\u0010_compressedImage\"\u0091\u0001\n\rDetectedFaces\u0012,\n\u0005faces\u0018\u0001 \u0003(\u000b2\u001d.Tech5.OmniMatch.DetectedFace\u0012>\n\u000fbatchIdentifier\u0018\u0002 \u0001(\u000b2 .Tech5.OmniMatch.BatchIdentifierH\0\u0088\u0001\u0001B\u0012\n\u0010_batchIdentifier*]\n\rFaceAlgorithm\u0012\u000f\n\u000bDetFace_100\u0010\0\u0012\u0014\n\u0010DetFace_100Light\u0010\u0001\u0012\u000f\n\u000bChiFace_100\u0010\u0002\u0012\u0014\n\u0010ChiFace_100Light\u0010\u0003B\u0011\u00a2\u0002\u000eTech5OmniMatchb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{Common.getDescriptor()});
        internal_static_Tech5_OmniMatch_DetectedFace_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Tech5_OmniMatch_DetectedFace_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Tech5_OmniMatch_DetectedFace_descriptor,
                new String[]{"Bbox", "Confidence", "RightEye", "LeftEye", "NoseTip", "RightMouthCorner", "LeftMouthCorner",
                        "PositionScore", "Image", "CompressedImage", "CompressedImage"});
        internal_static_Tech5_OmniMatch_DetectedFaces_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Tech5_OmniMatch_DetectedFaces_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Tech5_OmniMatch_DetectedFaces_descriptor,
                new String[]{"Faces", "BatchIdentifier", "BatchIdentifier"});
        Common.getDescriptor();
    }

    private FaceCommon() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public enum FaceAlgorithm implements ProtocolMessageEnum {
        DetFace_100(0),
        DetFace_100Light(1),
        ChiFace_100(2),
        ChiFace_100Light(3),
        UNRECOGNIZED(-1);

        public static final int ChiFace_100_VALUE = 2;
        public static final int ChiFace_100Light_VALUE = 3;
        public static final int DetFace_100Light_VALUE = 1;
        public static final int DetFace_100_VALUE = 0;
        private final int value;
        private static final Internal.EnumLiteMap<FaceAlgorithm> internalValueMap = new Internal.EnumLiteMap<FaceAlgorithm>() {
            public FaceAlgorithm findValueByNumber(int number) {
                return FaceAlgorithm.forNumber(number);
            }
        };
        private static final FaceAlgorithm[] VALUES = values();

        @Deprecated
        public static FaceAlgorithm valueOf(int value) {
            return forNumber(value);
        }

        FaceAlgorithm(int value) {
            this.value = value;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public static FaceAlgorithm forNumber(int value) {
            switch (value) {
                case 0:
                    return DetFace_100;
                case 1:
                    return DetFace_100Light;
                case 2:
                    return ChiFace_100;
                case 3:
                    return ChiFace_100Light;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<FaceAlgorithm> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            } else {
                return getDescriptor().getValues().get(this.ordinal());
            }
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return FaceCommon.getDescriptor().getEnumTypes().get(0);
        }

        public static FaceAlgorithm valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
        }
    }

    public interface DetectedFacesOrBuilder extends MessageOrBuilder {
        List<DetectedFace> getFacesList();

        DetectedFace getFaces(int index);

        int getFacesCount();

        List<? extends DetectedFaceOrBuilder> getFacesOrBuilderList();

        DetectedFaceOrBuilder getFacesOrBuilder(int index);

        boolean hasBatchIdentifier();

        Common.BatchIdentifier getBatchIdentifier();

        Common.BatchIdentifierOrBuilder getBatchIdentifierOrBuilder();
    }

    public interface DetectedFaceOrBuilder extends MessageOrBuilder {
        boolean hasBbox();

        Common.Frame getBbox();

        Common.FrameOrBuilder getBboxOrBuilder();

        float getConfidence();

        boolean hasRightEye();

        Common.Coordinates getRightEye();

        Common.CoordinatesOrBuilder getRightEyeOrBuilder();

        boolean hasLeftEye();

        Common.Coordinates getLeftEye();

        Common.CoordinatesOrBuilder getLeftEyeOrBuilder();

        boolean hasNoseTip();

        Common.Coordinates getNoseTip();

        Common.CoordinatesOrBuilder getNoseTipOrBuilder();

        boolean hasRightMouthCorner();

        Common.Coordinates getRightMouthCorner();

        Common.CoordinatesOrBuilder getRightMouthCornerOrBuilder();

        boolean hasLeftMouthCorner();

        Common.Coordinates getLeftMouthCorner();

        Common.CoordinatesOrBuilder getLeftMouthCornerOrBuilder();

        float getPositionScore();

        boolean hasImage();

        Common.Image getImage();

        Common.ImageOrBuilder getImageOrBuilder();

        boolean hasCompressedImage();

        Common.Image getCompressedImage();

        Common.ImageOrBuilder getCompressedImageOrBuilder();
    }

    public static final class DetectedFaces extends GeneratedMessageV3 implements DetectedFacesOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int FACES_FIELD_NUMBER = 1;
        private List<DetectedFace> faces_;
        public static final int BATCHIDENTIFIER_FIELD_NUMBER = 2;
        private Common.BatchIdentifier batchIdentifier_;
        private byte memoizedIsInitialized;
        private static final DetectedFaces DEFAULT_INSTANCE = new DetectedFaces();
        private static final Parser<DetectedFaces> PARSER = new AbstractParser<DetectedFaces>() {
            public DetectedFaces parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DetectedFaces(input, extensionRegistry);
            }
        };

        private DetectedFaces(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private DetectedFaces() {
            this.memoizedIsInitialized = -1;
            this.faces_ = Collections.emptyList();
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DetectedFaces();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DetectedFaces(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            boolean mutable_bitField0_ = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        if (!mutable_bitField0_) {
                            this.faces_ = new ArrayList<>();
                            mutable_bitField0_ = true;
                        }

                        this.faces_.add(input.readMessage(DetectedFace.parser(), extensionRegistry));
                    } else if (tag == 18) {
                        Common.BatchIdentifier.Builder subBuilder = null;
                        if ((this.bitField0_ & 1) != 0) {
                            subBuilder = this.batchIdentifier_.toBuilder();
                        }

                        this.batchIdentifier_ = input.readMessage(Common.BatchIdentifier.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.batchIdentifier_);
                            this.batchIdentifier_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 1;
                    } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if (mutable_bitField0_) {
                    this.faces_ = Collections.unmodifiableList(this.faces_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FaceCommon.internal_static_Tech5_OmniMatch_DetectedFaces_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FaceCommon.internal_static_Tech5_OmniMatch_DetectedFaces_fieldAccessorTable.ensureFieldAccessorsInitialized(DetectedFaces.class, DetectedFaces.Builder.class);
        }

        public List<DetectedFace> getFacesList() {
            return this.faces_;
        }

        public List<? extends DetectedFaceOrBuilder> getFacesOrBuilderList() {
            return this.faces_;
        }

        public int getFacesCount() {
            return this.faces_.size();
        }

        public DetectedFace getFaces(int index) {
            return this.faces_.get(index);
        }

        public DetectedFaceOrBuilder getFacesOrBuilder(int index) {
            return this.faces_.get(index);
        }

        public boolean hasBatchIdentifier() {
            return (this.bitField0_ & 1) != 0;
        }

        public Common.BatchIdentifier getBatchIdentifier() {
            return this.batchIdentifier_ == null ? Common.BatchIdentifier.getDefaultInstance() : this.batchIdentifier_;
        }

        public Common.BatchIdentifierOrBuilder getBatchIdentifierOrBuilder() {
            return this.batchIdentifier_ == null ? Common.BatchIdentifier.getDefaultInstance() : this.batchIdentifier_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.faces_.size(); ++i) {
                output.writeMessage(1, this.faces_.get(i));
            }

            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(2, this.getBatchIdentifier());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.faces_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.faces_.get(i));
                }

                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeMessageSize(2, this.getBatchIdentifier());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DetectedFaces)) {
                return super.equals(obj);
            } else {
                DetectedFaces other = (DetectedFaces) obj;
                if (!this.getFacesList().equals(other.getFacesList())) {
                    return false;
                } else if (this.hasBatchIdentifier() != other.hasBatchIdentifier()) {
                    return false;
                } else {
                    if (this.hasBatchIdentifier()) {
                        if (!this.getBatchIdentifier().equals(other.getBatchIdentifier())) {
                            return false;
                        }
                    }

                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                if (this.getFacesCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getFacesList().hashCode();
                }

                if (this.hasBatchIdentifier()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getBatchIdentifier().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DetectedFaces parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DetectedFaces parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DetectedFaces parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DetectedFaces parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DetectedFaces parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DetectedFaces parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DetectedFaces parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DetectedFaces parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DetectedFaces parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DetectedFaces parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DetectedFaces parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DetectedFaces parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DetectedFaces.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DetectedFaces.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DetectedFaces.Builder newBuilder(DetectedFaces prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DetectedFaces.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DetectedFaces.Builder() : (new DetectedFaces.Builder()).mergeFrom(this);
        }

        protected DetectedFaces.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            DetectedFaces.Builder builder = new DetectedFaces.Builder(parent);
            return builder;
        }

        public static DetectedFaces getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DetectedFaces> parser() {
            return PARSER;
        }

        public Parser<DetectedFaces> getParserForType() {
            return PARSER;
        }

        public DetectedFaces getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<DetectedFaces.Builder> implements DetectedFacesOrBuilder {
            private int bitField0_;
            private List<DetectedFace> faces_;
            private RepeatedFieldBuilderV3<DetectedFace, DetectedFace.Builder, DetectedFaceOrBuilder> facesBuilder_;
            private Common.BatchIdentifier batchIdentifier_;
            private SingleFieldBuilderV3<Common.BatchIdentifier, Common.BatchIdentifier.Builder, Common.BatchIdentifierOrBuilder> batchIdentifierBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FaceCommon.internal_static_Tech5_OmniMatch_DetectedFaces_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FaceCommon.internal_static_Tech5_OmniMatch_DetectedFaces_fieldAccessorTable.ensureFieldAccessorsInitialized(DetectedFaces.class, DetectedFaces.Builder.class);
            }

            private Builder() {
                this.faces_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.faces_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getFacesFieldBuilder();
                    this.getBatchIdentifierFieldBuilder();
                }

            }

            public DetectedFaces.Builder clear() {
                super.clear();
                if (this.facesBuilder_ == null) {
                    this.faces_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.facesBuilder_.clear();
                }

                if (this.batchIdentifierBuilder_ == null) {
                    this.batchIdentifier_ = null;
                } else {
                    this.batchIdentifierBuilder_.clear();
                }

                this.bitField0_ &= -3;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FaceCommon.internal_static_Tech5_OmniMatch_DetectedFaces_descriptor;
            }

            public DetectedFaces getDefaultInstanceForType() {
                return DetectedFaces.getDefaultInstance();
            }

            public DetectedFaces build() {
                DetectedFaces result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DetectedFaces buildPartial() {
                DetectedFaces result = new DetectedFaces(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (this.facesBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.faces_ = Collections.unmodifiableList(this.faces_);
                        this.bitField0_ &= -2;
                    }

                    result.faces_ = this.faces_;
                } else {
                    result.faces_ = this.facesBuilder_.build();
                }

                if ((from_bitField0_ & 2) != 0) {
                    if (this.batchIdentifierBuilder_ == null) {
                        result.batchIdentifier_ = this.batchIdentifier_;
                    } else {
                        result.batchIdentifier_ = this.batchIdentifierBuilder_.build();
                    }

                    to_bitField0_ |= 1;
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public DetectedFaces.Builder clone() {
                return super.clone();
            }

            public DetectedFaces.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public DetectedFaces.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public DetectedFaces.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public DetectedFaces.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public DetectedFaces.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public DetectedFaces.Builder mergeFrom(Message other) {
                if (other instanceof DetectedFaces) {
                    return this.mergeFrom((DetectedFaces) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DetectedFaces.Builder mergeFrom(DetectedFaces other) {
                if (other == DetectedFaces.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.facesBuilder_ == null) {
                        if (!other.faces_.isEmpty()) {
                            if (this.faces_.isEmpty()) {
                                this.faces_ = other.faces_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureFacesIsMutable();
                                this.faces_.addAll(other.faces_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.faces_.isEmpty()) {
                        if (this.facesBuilder_.isEmpty()) {
                            this.facesBuilder_.dispose();
                            this.facesBuilder_ = null;
                            this.faces_ = other.faces_;
                            this.bitField0_ &= -2;
                            this.facesBuilder_ = DetectedFaces.alwaysUseFieldBuilders ? this.getFacesFieldBuilder() : null;
                        } else {
                            this.facesBuilder_.addAllMessages(other.faces_);
                        }
                    }

                    if (other.hasBatchIdentifier()) {
                        this.mergeBatchIdentifier(other.getBatchIdentifier());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public DetectedFaces.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DetectedFaces parsedMessage = null;

                try {
                    parsedMessage = DetectedFaces.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DetectedFaces) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureFacesIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.faces_ = new ArrayList<>(this.faces_);
                    this.bitField0_ |= 1;
                }

            }

            public List<DetectedFace> getFacesList() {
                return this.facesBuilder_ == null ? Collections.unmodifiableList(this.faces_) : this.facesBuilder_.getMessageList();
            }

            public int getFacesCount() {
                return this.facesBuilder_ == null ? this.faces_.size() : this.facesBuilder_.getCount();
            }

            public DetectedFace getFaces(int index) {
                return this.facesBuilder_ == null ? this.faces_.get(index) : this.facesBuilder_.getMessage(index);
            }

            public DetectedFaces.Builder setFaces(int index, DetectedFace value) {
                if (this.facesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureFacesIsMutable();
                    this.faces_.set(index, value);
                    this.onChanged();
                } else {
                    this.facesBuilder_.setMessage(index, value);
                }

                return this;
            }

            public DetectedFaces.Builder setFaces(int index, DetectedFace.Builder builderForValue) {
                if (this.facesBuilder_ == null) {
                    this.ensureFacesIsMutable();
                    this.faces_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.facesBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public DetectedFaces.Builder addFaces(DetectedFace value) {
                if (this.facesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureFacesIsMutable();
                    this.faces_.add(value);
                    this.onChanged();
                } else {
                    this.facesBuilder_.addMessage(value);
                }

                return this;
            }

            public DetectedFaces.Builder addFaces(int index, DetectedFace value) {
                if (this.facesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureFacesIsMutable();
                    this.faces_.add(index, value);
                    this.onChanged();
                } else {
                    this.facesBuilder_.addMessage(index, value);
                }

                return this;
            }

            public DetectedFaces.Builder addFaces(DetectedFace.Builder builderForValue) {
                if (this.facesBuilder_ == null) {
                    this.ensureFacesIsMutable();
                    this.faces_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.facesBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public DetectedFaces.Builder addFaces(int index, DetectedFace.Builder builderForValue) {
                if (this.facesBuilder_ == null) {
                    this.ensureFacesIsMutable();
                    this.faces_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.facesBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public DetectedFaces.Builder addAllFaces(Iterable<? extends DetectedFace> values) {
                if (this.facesBuilder_ == null) {
                    this.ensureFacesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.faces_);
                    this.onChanged();
                } else {
                    this.facesBuilder_.addAllMessages(values);
                }

                return this;
            }

            public DetectedFaces.Builder clearFaces() {
                if (this.facesBuilder_ == null) {
                    this.faces_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.facesBuilder_.clear();
                }

                return this;
            }

            public DetectedFaces.Builder removeFaces(int index) {
                if (this.facesBuilder_ == null) {
                    this.ensureFacesIsMutable();
                    this.faces_.remove(index);
                    this.onChanged();
                } else {
                    this.facesBuilder_.remove(index);
                }

                return this;
            }

            public DetectedFace.Builder getFacesBuilder(int index) {
                return this.getFacesFieldBuilder().getBuilder(index);
            }

            public DetectedFaceOrBuilder getFacesOrBuilder(int index) {
                return this.facesBuilder_ == null ? this.faces_.get(index) : this.facesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends DetectedFaceOrBuilder> getFacesOrBuilderList() {
                return this.facesBuilder_ != null ? this.facesBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.faces_);
            }

            public DetectedFace.Builder addFacesBuilder() {
                return this.getFacesFieldBuilder().addBuilder(DetectedFace.getDefaultInstance());
            }

            public DetectedFace.Builder addFacesBuilder(int index) {
                return this.getFacesFieldBuilder().addBuilder(index, DetectedFace.getDefaultInstance());
            }

            public List<DetectedFace.Builder> getFacesBuilderList() {
                return this.getFacesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DetectedFace, DetectedFace.Builder, DetectedFaceOrBuilder> getFacesFieldBuilder() {
                if (this.facesBuilder_ == null) {
                    this.facesBuilder_ = new RepeatedFieldBuilderV3<>(this.faces_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.faces_ = null;
                }

                return this.facesBuilder_;
            }

            public boolean hasBatchIdentifier() {
                return (this.bitField0_ & 2) != 0;
            }

            public Common.BatchIdentifier getBatchIdentifier() {
                if (this.batchIdentifierBuilder_ == null) {
                    return this.batchIdentifier_ == null ? Common.BatchIdentifier.getDefaultInstance() : this.batchIdentifier_;
                } else {
                    return this.batchIdentifierBuilder_.getMessage();
                }
            }

            public DetectedFaces.Builder setBatchIdentifier(Common.BatchIdentifier value) {
                if (this.batchIdentifierBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.batchIdentifier_ = value;
                    this.onChanged();
                } else {
                    this.batchIdentifierBuilder_.setMessage(value);
                }

                this.bitField0_ |= 2;
                return this;
            }

            public DetectedFaces.Builder setBatchIdentifier(Common.BatchIdentifier.Builder builderForValue) {
                if (this.batchIdentifierBuilder_ == null) {
                    this.batchIdentifier_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.batchIdentifierBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 2;
                return this;
            }

            public DetectedFaces.Builder mergeBatchIdentifier(Common.BatchIdentifier value) {
                if (this.batchIdentifierBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0 && this.batchIdentifier_ != null && this.batchIdentifier_ != Common.BatchIdentifier.getDefaultInstance()) {
                        this.batchIdentifier_ = Common.BatchIdentifier.newBuilder(this.batchIdentifier_).mergeFrom(value).buildPartial();
                    } else {
                        this.batchIdentifier_ = value;
                    }

                    this.onChanged();
                } else {
                    this.batchIdentifierBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 2;
                return this;
            }

            public DetectedFaces.Builder clearBatchIdentifier() {
                if (this.batchIdentifierBuilder_ == null) {
                    this.batchIdentifier_ = null;
                    this.onChanged();
                } else {
                    this.batchIdentifierBuilder_.clear();
                }

                this.bitField0_ &= -3;
                return this;
            }

            public Common.BatchIdentifier.Builder getBatchIdentifierBuilder() {
                this.bitField0_ |= 2;
                this.onChanged();
                return this.getBatchIdentifierFieldBuilder().getBuilder();
            }

            public Common.BatchIdentifierOrBuilder getBatchIdentifierOrBuilder() {
                if (this.batchIdentifierBuilder_ != null) {
                    return this.batchIdentifierBuilder_.getMessageOrBuilder();
                } else {
                    return this.batchIdentifier_ == null ? Common.BatchIdentifier.getDefaultInstance() : this.batchIdentifier_;
                }
            }

            private SingleFieldBuilderV3<Common.BatchIdentifier, Common.BatchIdentifier.Builder, Common.BatchIdentifierOrBuilder> getBatchIdentifierFieldBuilder() {
                if (this.batchIdentifierBuilder_ == null) {
                    this.batchIdentifierBuilder_ = new SingleFieldBuilderV3<>(this.getBatchIdentifier(), this.getParentForChildren(), this.isClean());
                    this.batchIdentifier_ = null;
                }

                return this.batchIdentifierBuilder_;
            }

            public final DetectedFaces.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final DetectedFaces.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class DetectedFace extends GeneratedMessageV3 implements DetectedFaceOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int BBOX_FIELD_NUMBER = 1;
        private Common.Frame bbox_;
        public static final int CONFIDENCE_FIELD_NUMBER = 2;
        private float confidence_;
        public static final int RIGHTEYE_FIELD_NUMBER = 3;
        private Common.Coordinates rightEye_;
        public static final int LEFTEYE_FIELD_NUMBER = 4;
        private Common.Coordinates leftEye_;
        public static final int NOSETIP_FIELD_NUMBER = 5;
        private Common.Coordinates noseTip_;
        public static final int RIGHTMOUTHCORNER_FIELD_NUMBER = 6;
        private Common.Coordinates rightMouthCorner_;
        public static final int LEFTMOUTHCORNER_FIELD_NUMBER = 7;
        private Common.Coordinates leftMouthCorner_;
        public static final int POSITIONSCORE_FIELD_NUMBER = 8;
        private float positionScore_;
        public static final int IMAGE_FIELD_NUMBER = 9;
        private Common.Image image_;
        public static final int COMPRESSEDIMAGE_FIELD_NUMBER = 10;
        private Common.Image compressedImage_;
        private byte memoizedIsInitialized;
        private static final DetectedFace DEFAULT_INSTANCE = new DetectedFace();
        private static final Parser<DetectedFace> PARSER = new AbstractParser<DetectedFace>() {
            public DetectedFace parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DetectedFace(input, extensionRegistry);
            }
        };

        private DetectedFace(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private DetectedFace() {
            this.memoizedIsInitialized = -1;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DetectedFace();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DetectedFace(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Common.Frame.Builder subBuilder = null;
                            if (this.bbox_ != null) {
                                subBuilder = this.bbox_.toBuilder();
                            }

                            this.bbox_ = input.readMessage(Common.Frame.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.bbox_);
                                this.bbox_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 21:
                            this.confidence_ = input.readFloat();
                            break;
                        case 26: {
                            Common.Coordinates.Builder subBuilder = null;
                            if (this.rightEye_ != null) {
                                subBuilder = this.rightEye_.toBuilder();
                            }

                            this.rightEye_ = input.readMessage(Common.Coordinates.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.rightEye_);
                                this.rightEye_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 34: {
                            Common.Coordinates.Builder subBuilder = null;
                            if (this.leftEye_ != null) {
                                subBuilder = this.leftEye_.toBuilder();
                            }

                            this.leftEye_ = input.readMessage(Common.Coordinates.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.leftEye_);
                                this.leftEye_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 42: {
                            Common.Coordinates.Builder subBuilder = null;
                            if (this.noseTip_ != null) {
                                subBuilder = this.noseTip_.toBuilder();
                            }

                            this.noseTip_ = input.readMessage(Common.Coordinates.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.noseTip_);
                                this.noseTip_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 50: {
                            Common.Coordinates.Builder subBuilder = null;
                            if (this.rightMouthCorner_ != null) {
                                subBuilder = this.rightMouthCorner_.toBuilder();
                            }

                            this.rightMouthCorner_ = input.readMessage(Common.Coordinates.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.rightMouthCorner_);
                                this.rightMouthCorner_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 58: {
                            Common.Coordinates.Builder subBuilder = null;
                            if (this.leftMouthCorner_ != null) {
                                subBuilder = this.leftMouthCorner_.toBuilder();
                            }

                            this.leftMouthCorner_ = input.readMessage(Common.Coordinates.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.leftMouthCorner_);
                                this.leftMouthCorner_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 69:
                            this.positionScore_ = input.readFloat();
                            break;
                        case 74: {
                            Common.Image.Builder subBuilder = null;
                            if (this.image_ != null) {
                                subBuilder = this.image_.toBuilder();
                            }

                            this.image_ = input.readMessage(Common.Image.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.image_);
                                this.image_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 82: {
                            Common.Image.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) != 0) {
                                subBuilder = this.compressedImage_.toBuilder();
                            }

                            this.compressedImage_ = input.readMessage(Common.Image.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.compressedImage_);
                                this.compressedImage_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            break;
                        }
                        default:
                            if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }

                            done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FaceCommon.internal_static_Tech5_OmniMatch_DetectedFace_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FaceCommon.internal_static_Tech5_OmniMatch_DetectedFace_fieldAccessorTable.ensureFieldAccessorsInitialized(DetectedFace.class, DetectedFace.Builder.class);
        }

        public boolean hasBbox() {
            return this.bbox_ != null;
        }

        public Common.Frame getBbox() {
            return this.bbox_ == null ? Common.Frame.getDefaultInstance() : this.bbox_;
        }

        public Common.FrameOrBuilder getBboxOrBuilder() {
            return this.getBbox();
        }

        public float getConfidence() {
            return this.confidence_;
        }

        public boolean hasRightEye() {
            return this.rightEye_ != null;
        }

        public Common.Coordinates getRightEye() {
            return this.rightEye_ == null ? Common.Coordinates.getDefaultInstance() : this.rightEye_;
        }

        public Common.CoordinatesOrBuilder getRightEyeOrBuilder() {
            return this.getRightEye();
        }

        public boolean hasLeftEye() {
            return this.leftEye_ != null;
        }

        public Common.Coordinates getLeftEye() {
            return this.leftEye_ == null ? Common.Coordinates.getDefaultInstance() : this.leftEye_;
        }

        public Common.CoordinatesOrBuilder getLeftEyeOrBuilder() {
            return this.getLeftEye();
        }

        public boolean hasNoseTip() {
            return this.noseTip_ != null;
        }

        public Common.Coordinates getNoseTip() {
            return this.noseTip_ == null ? Common.Coordinates.getDefaultInstance() : this.noseTip_;
        }

        public Common.CoordinatesOrBuilder getNoseTipOrBuilder() {
            return this.getNoseTip();
        }

        public boolean hasRightMouthCorner() {
            return this.rightMouthCorner_ != null;
        }

        public Common.Coordinates getRightMouthCorner() {
            return this.rightMouthCorner_ == null ? Common.Coordinates.getDefaultInstance() : this.rightMouthCorner_;
        }

        public Common.CoordinatesOrBuilder getRightMouthCornerOrBuilder() {
            return this.getRightMouthCorner();
        }

        public boolean hasLeftMouthCorner() {
            return this.leftMouthCorner_ != null;
        }

        public Common.Coordinates getLeftMouthCorner() {
            return this.leftMouthCorner_ == null ? Common.Coordinates.getDefaultInstance() : this.leftMouthCorner_;
        }

        public Common.CoordinatesOrBuilder getLeftMouthCornerOrBuilder() {
            return this.getLeftMouthCorner();
        }

        public float getPositionScore() {
            return this.positionScore_;
        }

        public boolean hasImage() {
            return this.image_ != null;
        }

        public Common.Image getImage() {
            return this.image_ == null ? Common.Image.getDefaultInstance() : this.image_;
        }

        public Common.ImageOrBuilder getImageOrBuilder() {
            return this.getImage();
        }

        public boolean hasCompressedImage() {
            return (this.bitField0_ & 1) != 0;
        }

        public Common.Image getCompressedImage() {
            return this.compressedImage_ == null ? Common.Image.getDefaultInstance() : this.compressedImage_;
        }

        public Common.ImageOrBuilder getCompressedImageOrBuilder() {
            return this.compressedImage_ == null ? Common.Image.getDefaultInstance() : this.compressedImage_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.bbox_ != null) {
                output.writeMessage(1, this.getBbox());
            }

            if (this.confidence_ != 0.0F) {
                output.writeFloat(2, this.confidence_);
            }

            if (this.rightEye_ != null) {
                output.writeMessage(3, this.getRightEye());
            }

            if (this.leftEye_ != null) {
                output.writeMessage(4, this.getLeftEye());
            }

            if (this.noseTip_ != null) {
                output.writeMessage(5, this.getNoseTip());
            }

            if (this.rightMouthCorner_ != null) {
                output.writeMessage(6, this.getRightMouthCorner());
            }

            if (this.leftMouthCorner_ != null) {
                output.writeMessage(7, this.getLeftMouthCorner());
            }

            if (this.positionScore_ != 0.0F) {
                output.writeFloat(8, this.positionScore_);
            }

            if (this.image_ != null) {
                output.writeMessage(9, this.getImage());
            }

            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(10, this.getCompressedImage());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.bbox_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getBbox());
                }

                if (this.confidence_ != 0.0F) {
                    size += CodedOutputStream.computeFloatSize(2, this.confidence_);
                }

                if (this.rightEye_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, this.getRightEye());
                }

                if (this.leftEye_ != null) {
                    size += CodedOutputStream.computeMessageSize(4, this.getLeftEye());
                }

                if (this.noseTip_ != null) {
                    size += CodedOutputStream.computeMessageSize(5, this.getNoseTip());
                }

                if (this.rightMouthCorner_ != null) {
                    size += CodedOutputStream.computeMessageSize(6, this.getRightMouthCorner());
                }

                if (this.leftMouthCorner_ != null) {
                    size += CodedOutputStream.computeMessageSize(7, this.getLeftMouthCorner());
                }

                if (this.positionScore_ != 0.0F) {
                    size += CodedOutputStream.computeFloatSize(8, this.positionScore_);
                }

                if (this.image_ != null) {
                    size += CodedOutputStream.computeMessageSize(9, this.getImage());
                }

                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeMessageSize(10, this.getCompressedImage());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DetectedFace)) {
                return super.equals(obj);
            } else {
                DetectedFace other = (DetectedFace) obj;
                if (this.hasBbox() != other.hasBbox()) {
                    return false;
                } else {
                    if (this.hasBbox()) {
                        if (!this.getBbox().equals(other.getBbox())) {
                            return false;
                        }
                    }

                    if (Float.floatToIntBits(this.getConfidence()) != Float.floatToIntBits(other.getConfidence())) {
                        return false;
                    } else if (this.hasRightEye() != other.hasRightEye()) {
                        return false;
                    } else {
                        if (this.hasRightEye()) {
                            if (!this.getRightEye().equals(other.getRightEye())) {
                                return false;
                            }
                        }

                        if (this.hasLeftEye() != other.hasLeftEye()) {
                            return false;
                        } else {
                            if (this.hasLeftEye()) {
                                if (!this.getLeftEye().equals(other.getLeftEye())) {
                                    return false;
                                }
                            }

                            if (this.hasNoseTip() != other.hasNoseTip()) {
                                return false;
                            } else {
                                if (this.hasNoseTip()) {
                                    if (!this.getNoseTip().equals(other.getNoseTip())) {
                                        return false;
                                    }
                                }

                                if (this.hasRightMouthCorner() != other.hasRightMouthCorner()) {
                                    return false;
                                } else {
                                    if (this.hasRightMouthCorner()) {
                                        if (!this.getRightMouthCorner().equals(other.getRightMouthCorner())) {
                                            return false;
                                        }
                                    }

                                    if (this.hasLeftMouthCorner() != other.hasLeftMouthCorner()) {
                                        return false;
                                    } else {
                                        if (this.hasLeftMouthCorner()) {
                                            if (!this.getLeftMouthCorner().equals(other.getLeftMouthCorner())) {
                                                return false;
                                            }
                                        }

                                        if (Float.floatToIntBits(this.getPositionScore()) != Float.floatToIntBits(other.getPositionScore())) {
                                            return false;
                                        } else if (this.hasImage() != other.hasImage()) {
                                            return false;
                                        } else {
                                            if (this.hasImage()) {
                                                if (!this.getImage().equals(other.getImage())) {
                                                    return false;
                                                }
                                            }

                                            if (this.hasCompressedImage() != other.hasCompressedImage()) {
                                                return false;
                                            } else {
                                                if (this.hasCompressedImage()) {
                                                    if (!this.getCompressedImage().equals(other.getCompressedImage())) {
                                                        return false;
                                                    }
                                                }

                                                return this.unknownFields.equals(other.unknownFields);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                if (this.hasBbox()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getBbox().hashCode();
                }

                hash = 37 * hash + 2;
                hash = 53 * hash + Float.floatToIntBits(this.getConfidence());
                if (this.hasRightEye()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getRightEye().hashCode();
                }

                if (this.hasLeftEye()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getLeftEye().hashCode();
                }

                if (this.hasNoseTip()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getNoseTip().hashCode();
                }

                if (this.hasRightMouthCorner()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + this.getRightMouthCorner().hashCode();
                }

                if (this.hasLeftMouthCorner()) {
                    hash = 37 * hash + 7;
                    hash = 53 * hash + this.getLeftMouthCorner().hashCode();
                }

                hash = 37 * hash + 8;
                hash = 53 * hash + Float.floatToIntBits(this.getPositionScore());
                if (this.hasImage()) {
                    hash = 37 * hash + 9;
                    hash = 53 * hash + this.getImage().hashCode();
                }

                if (this.hasCompressedImage()) {
                    hash = 37 * hash + 10;
                    hash = 53 * hash + this.getCompressedImage().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DetectedFace parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DetectedFace parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DetectedFace parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DetectedFace parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DetectedFace parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DetectedFace parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DetectedFace parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DetectedFace parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DetectedFace parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DetectedFace parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DetectedFace parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DetectedFace parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DetectedFace.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DetectedFace.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DetectedFace.Builder newBuilder(DetectedFace prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DetectedFace.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DetectedFace.Builder() : (new DetectedFace.Builder()).mergeFrom(this);
        }

        protected DetectedFace.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            DetectedFace.Builder builder = new DetectedFace.Builder(parent);
            return builder;
        }

        public static DetectedFace getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DetectedFace> parser() {
            return PARSER;
        }

        public Parser<DetectedFace> getParserForType() {
            return PARSER;
        }

        public DetectedFace getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<DetectedFace.Builder> implements DetectedFaceOrBuilder {
            private int bitField0_;
            private Common.Frame bbox_;
            private SingleFieldBuilderV3<Common.Frame, Common.Frame.Builder, Common.FrameOrBuilder> bboxBuilder_;
            private float confidence_;
            private Common.Coordinates rightEye_;
            private SingleFieldBuilderV3<Common.Coordinates, Common.Coordinates.Builder, Common.CoordinatesOrBuilder> rightEyeBuilder_;
            private Common.Coordinates leftEye_;
            private SingleFieldBuilderV3<Common.Coordinates, Common.Coordinates.Builder, Common.CoordinatesOrBuilder> leftEyeBuilder_;
            private Common.Coordinates noseTip_;
            private SingleFieldBuilderV3<Common.Coordinates, Common.Coordinates.Builder, Common.CoordinatesOrBuilder> noseTipBuilder_;
            private Common.Coordinates rightMouthCorner_;
            private SingleFieldBuilderV3<Common.Coordinates, Common.Coordinates.Builder, Common.CoordinatesOrBuilder> rightMouthCornerBuilder_;
            private Common.Coordinates leftMouthCorner_;
            private SingleFieldBuilderV3<Common.Coordinates, Common.Coordinates.Builder, Common.CoordinatesOrBuilder> leftMouthCornerBuilder_;
            private float positionScore_;
            private Common.Image image_;
            private SingleFieldBuilderV3<Common.Image, Common.Image.Builder, Common.ImageOrBuilder> imageBuilder_;
            private Common.Image compressedImage_;
            private SingleFieldBuilderV3<Common.Image, Common.Image.Builder, Common.ImageOrBuilder> compressedImageBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FaceCommon.internal_static_Tech5_OmniMatch_DetectedFace_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FaceCommon.internal_static_Tech5_OmniMatch_DetectedFace_fieldAccessorTable.ensureFieldAccessorsInitialized(DetectedFace.class, DetectedFace.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getCompressedImageFieldBuilder();
                }

            }

            public DetectedFace.Builder clear() {
                super.clear();
                if (this.bboxBuilder_ == null) {
                    this.bbox_ = null;
                } else {
                    this.bbox_ = null;
                    this.bboxBuilder_ = null;
                }

                this.confidence_ = 0.0F;
                if (this.rightEyeBuilder_ == null) {
                    this.rightEye_ = null;
                } else {
                    this.rightEye_ = null;
                    this.rightEyeBuilder_ = null;
                }

                if (this.leftEyeBuilder_ == null) {
                    this.leftEye_ = null;
                } else {
                    this.leftEye_ = null;
                    this.leftEyeBuilder_ = null;
                }

                if (this.noseTipBuilder_ == null) {
                    this.noseTip_ = null;
                } else {
                    this.noseTip_ = null;
                    this.noseTipBuilder_ = null;
                }

                if (this.rightMouthCornerBuilder_ == null) {
                    this.rightMouthCorner_ = null;
                } else {
                    this.rightMouthCorner_ = null;
                    this.rightMouthCornerBuilder_ = null;
                }

                if (this.leftMouthCornerBuilder_ == null) {
                    this.leftMouthCorner_ = null;
                } else {
                    this.leftMouthCorner_ = null;
                    this.leftMouthCornerBuilder_ = null;
                }

                this.positionScore_ = 0.0F;
                if (this.imageBuilder_ == null) {
                    this.image_ = null;
                } else {
                    this.image_ = null;
                    this.imageBuilder_ = null;
                }

                if (this.compressedImageBuilder_ == null) {
                    this.compressedImage_ = null;
                } else {
                    this.compressedImageBuilder_.clear();
                }

                this.bitField0_ &= -2;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FaceCommon.internal_static_Tech5_OmniMatch_DetectedFace_descriptor;
            }

            public DetectedFace getDefaultInstanceForType() {
                return DetectedFace.getDefaultInstance();
            }

            public DetectedFace build() {
                DetectedFace result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DetectedFace buildPartial() {
                DetectedFace result = new DetectedFace(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (this.bboxBuilder_ == null) {
                    result.bbox_ = this.bbox_;
                } else {
                    result.bbox_ = this.bboxBuilder_.build();
                }

                result.confidence_ = this.confidence_;
                if (this.rightEyeBuilder_ == null) {
                    result.rightEye_ = this.rightEye_;
                } else {
                    result.rightEye_ = this.rightEyeBuilder_.build();
                }

                if (this.leftEyeBuilder_ == null) {
                    result.leftEye_ = this.leftEye_;
                } else {
                    result.leftEye_ = this.leftEyeBuilder_.build();
                }

                if (this.noseTipBuilder_ == null) {
                    result.noseTip_ = this.noseTip_;
                } else {
                    result.noseTip_ = this.noseTipBuilder_.build();
                }

                if (this.rightMouthCornerBuilder_ == null) {
                    result.rightMouthCorner_ = this.rightMouthCorner_;
                } else {
                    result.rightMouthCorner_ = this.rightMouthCornerBuilder_.build();
                }

                if (this.leftMouthCornerBuilder_ == null) {
                    result.leftMouthCorner_ = this.leftMouthCorner_;
                } else {
                    result.leftMouthCorner_ = this.leftMouthCornerBuilder_.build();
                }

                result.positionScore_ = this.positionScore_;
                if (this.imageBuilder_ == null) {
                    result.image_ = this.image_;
                } else {
                    result.image_ = this.imageBuilder_.build();
                }

                if ((from_bitField0_ & 1) != 0) {
                    if (this.compressedImageBuilder_ == null) {
                        result.compressedImage_ = this.compressedImage_;
                    } else {
                        result.compressedImage_ = this.compressedImageBuilder_.build();
                    }

                    to_bitField0_ |= 1;
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public DetectedFace.Builder clone() {
                return super.clone();
            }

            public DetectedFace.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public DetectedFace.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public DetectedFace.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public DetectedFace.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public DetectedFace.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public DetectedFace.Builder mergeFrom(Message other) {
                if (other instanceof DetectedFace) {
                    return this.mergeFrom((DetectedFace) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DetectedFace.Builder mergeFrom(DetectedFace other) {
                if (other == DetectedFace.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasBbox()) {
                        this.mergeBbox(other.getBbox());
                    }

                    if (other.getConfidence() != 0.0F) {
                        this.setConfidence(other.getConfidence());
                    }

                    if (other.hasRightEye()) {
                        this.mergeRightEye(other.getRightEye());
                    }

                    if (other.hasLeftEye()) {
                        this.mergeLeftEye(other.getLeftEye());
                    }

                    if (other.hasNoseTip()) {
                        this.mergeNoseTip(other.getNoseTip());
                    }

                    if (other.hasRightMouthCorner()) {
                        this.mergeRightMouthCorner(other.getRightMouthCorner());
                    }

                    if (other.hasLeftMouthCorner()) {
                        this.mergeLeftMouthCorner(other.getLeftMouthCorner());
                    }

                    if (other.getPositionScore() != 0.0F) {
                        this.setPositionScore(other.getPositionScore());
                    }

                    if (other.hasImage()) {
                        this.mergeImage(other.getImage());
                    }

                    if (other.hasCompressedImage()) {
                        this.mergeCompressedImage(other.getCompressedImage());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public DetectedFace.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DetectedFace parsedMessage = null;

                try {
                    parsedMessage = DetectedFace.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DetectedFace) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasBbox() {
                return this.bboxBuilder_ != null || this.bbox_ != null;
            }

            public Common.Frame getBbox() {
                if (this.bboxBuilder_ == null) {
                    return this.bbox_ == null ? Common.Frame.getDefaultInstance() : this.bbox_;
                } else {
                    return this.bboxBuilder_.getMessage();
                }
            }

            public DetectedFace.Builder setBbox(Common.Frame value) {
                if (this.bboxBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.bbox_ = value;
                    this.onChanged();
                } else {
                    this.bboxBuilder_.setMessage(value);
                }

                return this;
            }

            public DetectedFace.Builder setBbox(Common.Frame.Builder builderForValue) {
                if (this.bboxBuilder_ == null) {
                    this.bbox_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.bboxBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public DetectedFace.Builder mergeBbox(Common.Frame value) {
                if (this.bboxBuilder_ == null) {
                    if (this.bbox_ != null) {
                        this.bbox_ = Common.Frame.newBuilder(this.bbox_).mergeFrom(value).buildPartial();
                    } else {
                        this.bbox_ = value;
                    }

                    this.onChanged();
                } else {
                    this.bboxBuilder_.mergeFrom(value);
                }

                return this;
            }

            public DetectedFace.Builder clearBbox() {
                if (this.bboxBuilder_ == null) {
                    this.bbox_ = null;
                    this.onChanged();
                } else {
                    this.bbox_ = null;
                    this.bboxBuilder_ = null;
                }

                return this;
            }

            public Common.Frame.Builder getBboxBuilder() {
                this.onChanged();
                return this.getBboxFieldBuilder().getBuilder();
            }

            public Common.FrameOrBuilder getBboxOrBuilder() {
                if (this.bboxBuilder_ != null) {
                    return this.bboxBuilder_.getMessageOrBuilder();
                } else {
                    return this.bbox_ == null ? Common.Frame.getDefaultInstance() : this.bbox_;
                }
            }

            private SingleFieldBuilderV3<Common.Frame, Common.Frame.Builder, Common.FrameOrBuilder> getBboxFieldBuilder() {
                if (this.bboxBuilder_ == null) {
                    this.bboxBuilder_ = new SingleFieldBuilderV3<>(this.getBbox(), this.getParentForChildren(), this.isClean());
                    this.bbox_ = null;
                }

                return this.bboxBuilder_;
            }

            public float getConfidence() {
                return this.confidence_;
            }

            public DetectedFace.Builder setConfidence(float value) {
                this.confidence_ = value;
                this.onChanged();
                return this;
            }

            public DetectedFace.Builder clearConfidence() {
                this.confidence_ = 0.0F;
                this.onChanged();
                return this;
            }

            public boolean hasRightEye() {
                return this.rightEyeBuilder_ != null || this.rightEye_ != null;
            }

            public Common.Coordinates getRightEye() {
                if (this.rightEyeBuilder_ == null) {
                    return this.rightEye_ == null ? Common.Coordinates.getDefaultInstance() : this.rightEye_;
                } else {
                    return this.rightEyeBuilder_.getMessage();
                }
            }

            public DetectedFace.Builder setRightEye(Common.Coordinates value) {
                if (this.rightEyeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.rightEye_ = value;
                    this.onChanged();
                } else {
                    this.rightEyeBuilder_.setMessage(value);
                }

                return this;
            }

            public DetectedFace.Builder setRightEye(Common.Coordinates.Builder builderForValue) {
                if (this.rightEyeBuilder_ == null) {
                    this.rightEye_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.rightEyeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public DetectedFace.Builder mergeRightEye(Common.Coordinates value) {
                if (this.rightEyeBuilder_ == null) {
                    if (this.rightEye_ != null) {
                        this.rightEye_ = Common.Coordinates.newBuilder(this.rightEye_).mergeFrom(value).buildPartial();
                    } else {
                        this.rightEye_ = value;
                    }

                    this.onChanged();
                } else {
                    this.rightEyeBuilder_.mergeFrom(value);
                }

                return this;
            }

            public DetectedFace.Builder clearRightEye() {
                if (this.rightEyeBuilder_ == null) {
                    this.rightEye_ = null;
                    this.onChanged();
                } else {
                    this.rightEye_ = null;
                    this.rightEyeBuilder_ = null;
                }

                return this;
            }

            public Common.Coordinates.Builder getRightEyeBuilder() {
                this.onChanged();
                return this.getRightEyeFieldBuilder().getBuilder();
            }

            public Common.CoordinatesOrBuilder getRightEyeOrBuilder() {
                if (this.rightEyeBuilder_ != null) {
                    return this.rightEyeBuilder_.getMessageOrBuilder();
                } else {
                    return this.rightEye_ == null ? Common.Coordinates.getDefaultInstance() : this.rightEye_;
                }
            }

            private SingleFieldBuilderV3<Common.Coordinates, Common.Coordinates.Builder, Common.CoordinatesOrBuilder> getRightEyeFieldBuilder() {
                if (this.rightEyeBuilder_ == null) {
                    this.rightEyeBuilder_ = new SingleFieldBuilderV3<>(this.getRightEye(), this.getParentForChildren(), this.isClean());
                    this.rightEye_ = null;
                }

                return this.rightEyeBuilder_;
            }

            public boolean hasLeftEye() {
                return this.leftEyeBuilder_ != null || this.leftEye_ != null;
            }

            public Common.Coordinates getLeftEye() {
                if (this.leftEyeBuilder_ == null) {
                    return this.leftEye_ == null ? Common.Coordinates.getDefaultInstance() : this.leftEye_;
                } else {
                    return this.leftEyeBuilder_.getMessage();
                }
            }

            public DetectedFace.Builder setLeftEye(Common.Coordinates value) {
                if (this.leftEyeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.leftEye_ = value;
                    this.onChanged();
                } else {
                    this.leftEyeBuilder_.setMessage(value);
                }

                return this;
            }

            public DetectedFace.Builder setLeftEye(Common.Coordinates.Builder builderForValue) {
                if (this.leftEyeBuilder_ == null) {
                    this.leftEye_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.leftEyeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public DetectedFace.Builder mergeLeftEye(Common.Coordinates value) {
                if (this.leftEyeBuilder_ == null) {
                    if (this.leftEye_ != null) {
                        this.leftEye_ = Common.Coordinates.newBuilder(this.leftEye_).mergeFrom(value).buildPartial();
                    } else {
                        this.leftEye_ = value;
                    }

                    this.onChanged();
                } else {
                    this.leftEyeBuilder_.mergeFrom(value);
                }

                return this;
            }

            public DetectedFace.Builder clearLeftEye() {
                if (this.leftEyeBuilder_ == null) {
                    this.leftEye_ = null;
                    this.onChanged();
                } else {
                    this.leftEye_ = null;
                    this.leftEyeBuilder_ = null;
                }

                return this;
            }

            public Common.Coordinates.Builder getLeftEyeBuilder() {
                this.onChanged();
                return this.getLeftEyeFieldBuilder().getBuilder();
            }

            public Common.CoordinatesOrBuilder getLeftEyeOrBuilder() {
                if (this.leftEyeBuilder_ != null) {
                    return this.leftEyeBuilder_.getMessageOrBuilder();
                } else {
                    return this.leftEye_ == null ? Common.Coordinates.getDefaultInstance() : this.leftEye_;
                }
            }

            private SingleFieldBuilderV3<Common.Coordinates, Common.Coordinates.Builder, Common.CoordinatesOrBuilder> getLeftEyeFieldBuilder() {
                if (this.leftEyeBuilder_ == null) {
                    this.leftEyeBuilder_ = new SingleFieldBuilderV3<>(this.getLeftEye(), this.getParentForChildren(), this.isClean());
                    this.leftEye_ = null;
                }

                return this.leftEyeBuilder_;
            }

            public boolean hasNoseTip() {
                return this.noseTipBuilder_ != null || this.noseTip_ != null;
            }

            public Common.Coordinates getNoseTip() {
                if (this.noseTipBuilder_ == null) {
                    return this.noseTip_ == null ? Common.Coordinates.getDefaultInstance() : this.noseTip_;
                } else {
                    return this.noseTipBuilder_.getMessage();
                }
            }

            public DetectedFace.Builder setNoseTip(Common.Coordinates value) {
                if (this.noseTipBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.noseTip_ = value;
                    this.onChanged();
                } else {
                    this.noseTipBuilder_.setMessage(value);
                }

                return this;
            }

            public DetectedFace.Builder setNoseTip(Common.Coordinates.Builder builderForValue) {
                if (this.noseTipBuilder_ == null) {
                    this.noseTip_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.noseTipBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public DetectedFace.Builder mergeNoseTip(Common.Coordinates value) {
                if (this.noseTipBuilder_ == null) {
                    if (this.noseTip_ != null) {
                        this.noseTip_ = Common.Coordinates.newBuilder(this.noseTip_).mergeFrom(value).buildPartial();
                    } else {
                        this.noseTip_ = value;
                    }

                    this.onChanged();
                } else {
                    this.noseTipBuilder_.mergeFrom(value);
                }

                return this;
            }

            public DetectedFace.Builder clearNoseTip() {
                if (this.noseTipBuilder_ == null) {
                    this.noseTip_ = null;
                    this.onChanged();
                } else {
                    this.noseTip_ = null;
                    this.noseTipBuilder_ = null;
                }

                return this;
            }

            public Common.Coordinates.Builder getNoseTipBuilder() {
                this.onChanged();
                return this.getNoseTipFieldBuilder().getBuilder();
            }

            public Common.CoordinatesOrBuilder getNoseTipOrBuilder() {
                if (this.noseTipBuilder_ != null) {
                    return this.noseTipBuilder_.getMessageOrBuilder();
                } else {
                    return this.noseTip_ == null ? Common.Coordinates.getDefaultInstance() : this.noseTip_;
                }
            }

            private SingleFieldBuilderV3<Common.Coordinates, Common.Coordinates.Builder, Common.CoordinatesOrBuilder> getNoseTipFieldBuilder() {
                if (this.noseTipBuilder_ == null) {
                    this.noseTipBuilder_ = new SingleFieldBuilderV3<>(this.getNoseTip(), this.getParentForChildren(), this.isClean());
                    this.noseTip_ = null;
                }

                return this.noseTipBuilder_;
            }

            public boolean hasRightMouthCorner() {
                return this.rightMouthCornerBuilder_ != null || this.rightMouthCorner_ != null;
            }

            public Common.Coordinates getRightMouthCorner() {
                if (this.rightMouthCornerBuilder_ == null) {
                    return this.rightMouthCorner_ == null ? Common.Coordinates.getDefaultInstance() : this.rightMouthCorner_;
                } else {
                    return this.rightMouthCornerBuilder_.getMessage();
                }
            }

            public DetectedFace.Builder setRightMouthCorner(Common.Coordinates value) {
                if (this.rightMouthCornerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.rightMouthCorner_ = value;
                    this.onChanged();
                } else {
                    this.rightMouthCornerBuilder_.setMessage(value);
                }

                return this;
            }

            public DetectedFace.Builder setRightMouthCorner(Common.Coordinates.Builder builderForValue) {
                if (this.rightMouthCornerBuilder_ == null) {
                    this.rightMouthCorner_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.rightMouthCornerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public DetectedFace.Builder mergeRightMouthCorner(Common.Coordinates value) {
                if (this.rightMouthCornerBuilder_ == null) {
                    if (this.rightMouthCorner_ != null) {
                        this.rightMouthCorner_ = Common.Coordinates.newBuilder(this.rightMouthCorner_).mergeFrom(value).buildPartial();
                    } else {
                        this.rightMouthCorner_ = value;
                    }

                    this.onChanged();
                } else {
                    this.rightMouthCornerBuilder_.mergeFrom(value);
                }

                return this;
            }

            public DetectedFace.Builder clearRightMouthCorner() {
                if (this.rightMouthCornerBuilder_ == null) {
                    this.rightMouthCorner_ = null;
                    this.onChanged();
                } else {
                    this.rightMouthCorner_ = null;
                    this.rightMouthCornerBuilder_ = null;
                }

                return this;
            }

            public Common.Coordinates.Builder getRightMouthCornerBuilder() {
                this.onChanged();
                return this.getRightMouthCornerFieldBuilder().getBuilder();
            }

            public Common.CoordinatesOrBuilder getRightMouthCornerOrBuilder() {
                if (this.rightMouthCornerBuilder_ != null) {
                    return this.rightMouthCornerBuilder_.getMessageOrBuilder();
                } else {
                    return this.rightMouthCorner_ == null ? Common.Coordinates.getDefaultInstance() : this.rightMouthCorner_;
                }
            }

            private SingleFieldBuilderV3<Common.Coordinates, Common.Coordinates.Builder, Common.CoordinatesOrBuilder> getRightMouthCornerFieldBuilder() {
                if (this.rightMouthCornerBuilder_ == null) {
                    this.rightMouthCornerBuilder_ = new SingleFieldBuilderV3<>(this.getRightMouthCorner(), this.getParentForChildren(), this.isClean());
                    this.rightMouthCorner_ = null;
                }

                return this.rightMouthCornerBuilder_;
            }

            public boolean hasLeftMouthCorner() {
                return this.leftMouthCornerBuilder_ != null || this.leftMouthCorner_ != null;
            }

            public Common.Coordinates getLeftMouthCorner() {
                if (this.leftMouthCornerBuilder_ == null) {
                    return this.leftMouthCorner_ == null ? Common.Coordinates.getDefaultInstance() : this.leftMouthCorner_;
                } else {
                    return this.leftMouthCornerBuilder_.getMessage();
                }
            }

            public DetectedFace.Builder setLeftMouthCorner(Common.Coordinates value) {
                if (this.leftMouthCornerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.leftMouthCorner_ = value;
                    this.onChanged();
                } else {
                    this.leftMouthCornerBuilder_.setMessage(value);
                }

                return this;
            }

            public DetectedFace.Builder setLeftMouthCorner(Common.Coordinates.Builder builderForValue) {
                if (this.leftMouthCornerBuilder_ == null) {
                    this.leftMouthCorner_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.leftMouthCornerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public DetectedFace.Builder mergeLeftMouthCorner(Common.Coordinates value) {
                if (this.leftMouthCornerBuilder_ == null) {
                    if (this.leftMouthCorner_ != null) {
                        this.leftMouthCorner_ = Common.Coordinates.newBuilder(this.leftMouthCorner_).mergeFrom(value).buildPartial();
                    } else {
                        this.leftMouthCorner_ = value;
                    }

                    this.onChanged();
                } else {
                    this.leftMouthCornerBuilder_.mergeFrom(value);
                }

                return this;
            }

            public DetectedFace.Builder clearLeftMouthCorner() {
                if (this.leftMouthCornerBuilder_ == null) {
                    this.leftMouthCorner_ = null;
                    this.onChanged();
                } else {
                    this.leftMouthCorner_ = null;
                    this.leftMouthCornerBuilder_ = null;
                }

                return this;
            }

            public Common.Coordinates.Builder getLeftMouthCornerBuilder() {
                this.onChanged();
                return this.getLeftMouthCornerFieldBuilder().getBuilder();
            }

            public Common.CoordinatesOrBuilder getLeftMouthCornerOrBuilder() {
                if (this.leftMouthCornerBuilder_ != null) {
                    return this.leftMouthCornerBuilder_.getMessageOrBuilder();
                } else {
                    return this.leftMouthCorner_ == null ? Common.Coordinates.getDefaultInstance() : this.leftMouthCorner_;
                }
            }

            private SingleFieldBuilderV3<Common.Coordinates, Common.Coordinates.Builder, Common.CoordinatesOrBuilder> getLeftMouthCornerFieldBuilder() {
                if (this.leftMouthCornerBuilder_ == null) {
                    this.leftMouthCornerBuilder_ = new SingleFieldBuilderV3<>(this.getLeftMouthCorner(), this.getParentForChildren(), this.isClean());
                    this.leftMouthCorner_ = null;
                }

                return this.leftMouthCornerBuilder_;
            }

            public float getPositionScore() {
                return this.positionScore_;
            }

            public DetectedFace.Builder setPositionScore(float value) {
                this.positionScore_ = value;
                this.onChanged();
                return this;
            }

            public DetectedFace.Builder clearPositionScore() {
                this.positionScore_ = 0.0F;
                this.onChanged();
                return this;
            }

            public boolean hasImage() {
                return this.imageBuilder_ != null || this.image_ != null;
            }

            public Common.Image getImage() {
                if (this.imageBuilder_ == null) {
                    return this.image_ == null ? Common.Image.getDefaultInstance() : this.image_;
                } else {
                    return this.imageBuilder_.getMessage();
                }
            }

            public DetectedFace.Builder setImage(Common.Image value) {
                if (this.imageBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.image_ = value;
                    this.onChanged();
                } else {
                    this.imageBuilder_.setMessage(value);
                }

                return this;
            }

            public DetectedFace.Builder setImage(Common.Image.Builder builderForValue) {
                if (this.imageBuilder_ == null) {
                    this.image_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.imageBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public DetectedFace.Builder mergeImage(Common.Image value) {
                if (this.imageBuilder_ == null) {
                    if (this.image_ != null) {
                        this.image_ = Common.Image.newBuilder(this.image_).mergeFrom(value).buildPartial();
                    } else {
                        this.image_ = value;
                    }

                    this.onChanged();
                } else {
                    this.imageBuilder_.mergeFrom(value);
                }

                return this;
            }

            public DetectedFace.Builder clearImage() {
                if (this.imageBuilder_ == null) {
                    this.image_ = null;
                    this.onChanged();
                } else {
                    this.image_ = null;
                    this.imageBuilder_ = null;
                }

                return this;
            }

            public Common.Image.Builder getImageBuilder() {
                this.onChanged();
                return this.getImageFieldBuilder().getBuilder();
            }

            public Common.ImageOrBuilder getImageOrBuilder() {
                if (this.imageBuilder_ != null) {
                    return this.imageBuilder_.getMessageOrBuilder();
                } else {
                    return this.image_ == null ? Common.Image.getDefaultInstance() : this.image_;
                }
            }

            private SingleFieldBuilderV3<Common.Image, Common.Image.Builder, Common.ImageOrBuilder> getImageFieldBuilder() {
                if (this.imageBuilder_ == null) {
                    this.imageBuilder_ = new SingleFieldBuilderV3<>(this.getImage(), this.getParentForChildren(), this.isClean());
                    this.image_ = null;
                }

                return this.imageBuilder_;
            }

            public boolean hasCompressedImage() {
                return (this.bitField0_ & 1) != 0;
            }

            public Common.Image getCompressedImage() {
                if (this.compressedImageBuilder_ == null) {
                    return this.compressedImage_ == null ? Common.Image.getDefaultInstance() : this.compressedImage_;
                } else {
                    return this.compressedImageBuilder_.getMessage();
                }
            }

            public DetectedFace.Builder setCompressedImage(Common.Image value) {
                if (this.compressedImageBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.compressedImage_ = value;
                    this.onChanged();
                } else {
                    this.compressedImageBuilder_.setMessage(value);
                }

                this.bitField0_ |= 1;
                return this;
            }

            public DetectedFace.Builder setCompressedImage(Common.Image.Builder builderForValue) {
                if (this.compressedImageBuilder_ == null) {
                    this.compressedImage_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.compressedImageBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 1;
                return this;
            }

            public DetectedFace.Builder mergeCompressedImage(Common.Image value) {
                if (this.compressedImageBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0 && this.compressedImage_ != null && this.compressedImage_ != Common.Image.getDefaultInstance()) {
                        this.compressedImage_ = Common.Image.newBuilder(this.compressedImage_).mergeFrom(value).buildPartial();
                    } else {
                        this.compressedImage_ = value;
                    }

                    this.onChanged();
                } else {
                    this.compressedImageBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 1;
                return this;
            }

            public DetectedFace.Builder clearCompressedImage() {
                if (this.compressedImageBuilder_ == null) {
                    this.compressedImage_ = null;
                    this.onChanged();
                } else {
                    this.compressedImageBuilder_.clear();
                }

                this.bitField0_ &= -2;
                return this;
            }

            public Common.Image.Builder getCompressedImageBuilder() {
                this.bitField0_ |= 1;
                this.onChanged();
                return this.getCompressedImageFieldBuilder().getBuilder();
            }

            public Common.ImageOrBuilder getCompressedImageOrBuilder() {
                if (this.compressedImageBuilder_ != null) {
                    return this.compressedImageBuilder_.getMessageOrBuilder();
                } else {
                    return this.compressedImage_ == null ? Common.Image.getDefaultInstance() : this.compressedImage_;
                }
            }

            private SingleFieldBuilderV3<Common.Image, Common.Image.Builder, Common.ImageOrBuilder> getCompressedImageFieldBuilder() {
                if (this.compressedImageBuilder_ == null) {
                    this.compressedImageBuilder_ = new SingleFieldBuilderV3<>(this.getCompressedImage(), this.getParentForChildren(), this.isClean());
                    this.compressedImage_ = null;
                }

                return this.compressedImageBuilder_;
            }

            public final DetectedFace.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final DetectedFace.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
