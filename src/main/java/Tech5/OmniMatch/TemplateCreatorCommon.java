package Tech5.OmniMatch;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TemplateCreatorCommon {
	private TemplateCreatorCommon() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite) registry);
	}

	private static final Descriptors.Descriptor internal_static_Tech5_OmniMatch_CreateTemplateRequest_descriptor;
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Tech5_OmniMatch_CreateTemplateRequest_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_Tech5_OmniMatch_CreateTemplateResultData_descriptor;
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Tech5_OmniMatch_CreateTemplateResultData_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_Tech5_OmniMatch_CreateTemplateResult_descriptor;
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Tech5_OmniMatch_CreateTemplateResult_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_Tech5_OmniMatch_CreateTemplateResponse_descriptor;
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Tech5_OmniMatch_CreateTemplateResponse_fieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public interface CreateTemplateRequestOrBuilder extends
			com.google.protobuf.MessageOrBuilder {

		List<Common.Image> getImagesList();

		Common.Image getImages(int index);

		int getImagesCount();

		List<? extends Common.ImageOrBuilder> getImagesOrBuilderList();

		Common.ImageOrBuilder getImagesOrBuilder(int index);

		boolean hasDoSegmentation();

		boolean getDoSegmentation();
	}

	public static final class CreateTemplateRequest extends
			GeneratedMessageV3 implements CreateTemplateRequestOrBuilder {
		private static final long serialVersionUID = 0L;

		private CreateTemplateRequest(
				GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private CreateTemplateRequest() {
			images_ = Collections.emptyList();
		}

		@Override
		@SuppressWarnings({ "unused" })
		protected Object newInstance(
				UnusedPrivateParameter unused) {
			return new CreateTemplateRequest();
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private CreateTemplateRequest(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			Objects.requireNonNull(extensionRegistry);
			int mutable_bitField0_ = 0;
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10: {
						if (!((mutable_bitField0_ & 0x00000001) != 0)) {
							images_ = new ArrayList<Common.Image>();
							mutable_bitField0_ |= 0x00000001;
						}
						images_.add(input.readMessage(Common.Image.parser(),
								extensionRegistry));
						break;
					}
					case 16: {
						bitField0_ |= 0x00000001;
						doSegmentation_ = input.readBool();
						break;
					}
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e)
						.setUnfinishedMessage(this);
			} finally {
				if (((mutable_bitField0_ & 0x00000001) != 0)) {
					images_ = Collections.unmodifiableList(images_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return internal_static_Tech5_OmniMatch_CreateTemplateRequest_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return internal_static_Tech5_OmniMatch_CreateTemplateRequest_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							CreateTemplateRequest.class,
							Builder.class);
		}

		private int bitField0_;
		public static final int IMAGES_FIELD_NUMBER = 1;
		private List<Common.Image> images_;

		@Override
		public List<Common.Image> getImagesList() {
			return images_;
		}

		@Override
		public List<? extends Common.ImageOrBuilder> getImagesOrBuilderList() {
			return images_;
		}

		@Override
		public int getImagesCount() {
			return images_.size();
		}

		@Override
		public Common.Image getImages(int index) {
			return images_.get(index);
		}

		@Override
		public Common.ImageOrBuilder getImagesOrBuilder(int index) {
			return images_.get(index);
		}

		public static final int DOSEGMENTATION_FIELD_NUMBER = 2;
		private boolean doSegmentation_;

		@Override
		public boolean hasDoSegmentation() {
			return ((bitField0_ & 0x00000001) != 0);
		}

		@Override
		public boolean getDoSegmentation() {
			return doSegmentation_;
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			for (int i = 0; i < images_.size(); i++) {
				output.writeMessage(1, images_.get(i));
			}
			if (((bitField0_ & 0x00000001) != 0)) {
				output.writeBool(2, doSegmentation_);
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			for (int i = 0; i < images_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(1,
						images_.get(i));
			}
			if (((bitField0_ & 0x00000001) != 0)) {
				size += CodedOutputStream.computeBoolSize(2, doSegmentation_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof CreateTemplateRequest)) {
				return super.equals(obj);
			}
			CreateTemplateRequest other = (CreateTemplateRequest) obj;

			if (!getImagesList().equals(other.getImagesList()))
				return false;
			if (hasDoSegmentation() != other.hasDoSegmentation())
				return false;
			if (hasDoSegmentation()) {
				if (getDoSegmentation() != other.getDoSegmentation())
					return false;
			}
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 779 + getDescriptor().hashCode();
			if (getImagesCount() > 0) {
				hash = (37 * hash) + IMAGES_FIELD_NUMBER;
				hash = (53 * hash) + getImagesList().hashCode();
			}
			if (hasDoSegmentation()) {
				hash = (37 * hash) + DOSEGMENTATION_FIELD_NUMBER;
				hash = (53 * hash)
						+ com.google.protobuf.Internal
								.hashBoolean(getDoSegmentation());
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static CreateTemplateRequest parseFrom(ByteBuffer data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateRequest parseFrom(ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateRequest parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateRequest parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateRequest parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateRequest parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static CreateTemplateRequest parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static CreateTemplateRequest parseDelimitedFrom(InputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input);
		}

		public static CreateTemplateRequest parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static CreateTemplateRequest parseFrom(CodedInputStream input)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static CreateTemplateRequest parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public CreateTemplateRequest.Builder newBuilderForType() {
			return newBuilder();
		}

		public static CreateTemplateRequest.Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static CreateTemplateRequest.Builder newBuilder(CreateTemplateRequest prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public CreateTemplateRequest.Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new Builder()
					: new Builder().mergeFrom(this);
		}

		@Override
		protected CreateTemplateRequest.Builder newBuilderForType(
				BuilderParent parent) {
			CreateTemplateRequest.Builder builder = new CreateTemplateRequest.Builder(parent);
			return builder;
		}

		public static final class Builder extends
				GeneratedMessageV3.Builder<CreateTemplateRequest.Builder>
				implements CreateTemplateRequestOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return internal_static_Tech5_OmniMatch_CreateTemplateRequest_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return internal_static_Tech5_OmniMatch_CreateTemplateRequest_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								CreateTemplateRequest.class,
								CreateTemplateRequest.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					getImagesFieldBuilder();
				}
			}

			@Override
			public CreateTemplateRequest.Builder clear() {
				super.clear();
				if (imagesBuilder_ == null) {
					images_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
				} else {
					imagesBuilder_.clear();
				}
				doSegmentation_ = false;
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return internal_static_Tech5_OmniMatch_CreateTemplateRequest_descriptor;
			}

			@Override
			public CreateTemplateRequest getDefaultInstanceForType() {
				return CreateTemplateRequest.getDefaultInstance();
			}

			@Override
			public CreateTemplateRequest build() {
				CreateTemplateRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public CreateTemplateRequest buildPartial() {
				CreateTemplateRequest result = new CreateTemplateRequest(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (imagesBuilder_ == null) {
					if (((bitField0_ & 0x00000001) != 0)) {
						images_ = Collections.unmodifiableList(images_);
						bitField0_ = (bitField0_ & ~0x00000001);
					}
					result.images_ = images_;
				} else {
					result.images_ = imagesBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000002) != 0)) {
					result.doSegmentation_ = doSegmentation_;
					to_bitField0_ |= 0x00000001;
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public CreateTemplateRequest.Builder clone() {
				return super.clone();
			}

			@Override
			public CreateTemplateRequest.Builder setField(
					Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			@Override
			public CreateTemplateRequest.Builder clearField(
					Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@Override
			public CreateTemplateRequest.Builder clearOneof(
					Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			@Override
			public CreateTemplateRequest.Builder setRepeatedField(
					Descriptors.FieldDescriptor field, int index,
					Object value) {
				return super.setRepeatedField(field, index, value);
			}

			@Override
			public CreateTemplateRequest.Builder addRepeatedField(
					Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public CreateTemplateRequest.Builder mergeFrom(Message other) {
				if (other instanceof CreateTemplateRequest) {
					return mergeFrom((CreateTemplateRequest) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public CreateTemplateRequest.Builder mergeFrom(CreateTemplateRequest other) {
				if (other == CreateTemplateRequest.getDefaultInstance())
					return this;
				if (imagesBuilder_ == null) {
					if (!other.images_.isEmpty()) {
						if (images_.isEmpty()) {
							images_ = other.images_;
							bitField0_ = (bitField0_ & ~0x00000001);
						} else {
							ensureImagesIsMutable();
							images_.addAll(other.images_);
						}
						onChanged();
					}
				} else {
					if (!other.images_.isEmpty()) {
						if (imagesBuilder_.isEmpty()) {
							imagesBuilder_.dispose();
							imagesBuilder_ = null;
							images_ = other.images_;
							bitField0_ = (bitField0_ & ~0x00000001);
							imagesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getImagesFieldBuilder()
									: null;
						} else {
							imagesBuilder_.addAllMessages(other.images_);
						}
					}
				}
				if (other.hasDoSegmentation()) {
					setDoSegmentation(other.getDoSegmentation());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public CreateTemplateRequest.Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				CreateTemplateRequest parsedMessage = null;
				try {
					parsedMessage = PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (CreateTemplateRequest) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			private List<Common.Image> images_ = Collections
					.emptyList();

			private void ensureImagesIsMutable() {
				if (!((bitField0_ & 0x00000001) != 0)) {
					images_ = new ArrayList<Common.Image>(
							images_);
					bitField0_ |= 0x00000001;
				}
			}

			private RepeatedFieldBuilderV3<Common.Image, Common.Image.Builder, Common.ImageOrBuilder> imagesBuilder_;

			public List<Common.Image> getImagesList() {
				if (imagesBuilder_ == null) {
					return Collections.unmodifiableList(images_);
				} else {
					return imagesBuilder_.getMessageList();
				}
			}

			public int getImagesCount() {
				if (imagesBuilder_ == null) {
					return images_.size();
				} else {
					return imagesBuilder_.getCount();
				}
			}

			public Common.Image getImages(int index) {
				if (imagesBuilder_ == null) {
					return images_.get(index);
				} else {
					return imagesBuilder_.getMessage(index);
				}
			}

			public CreateTemplateRequest.Builder setImages(int index,
					Common.Image value) {
				if (imagesBuilder_ == null) {
					Objects.requireNonNull(value);
					ensureImagesIsMutable();
					images_.set(index, value);
					onChanged();
				} else {
					imagesBuilder_.setMessage(index, value);
				}
				return this;
			}

			public CreateTemplateRequest.Builder setImages(int index,
					Common.Image.Builder builderForValue) {
				if (imagesBuilder_ == null) {
					ensureImagesIsMutable();
					images_.set(index, builderForValue.build());
					onChanged();
				} else {
					imagesBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			public CreateTemplateRequest.Builder addImages(Common.Image value) {
				if (imagesBuilder_ == null) {
					Objects.requireNonNull(value);
					ensureImagesIsMutable();
					images_.add(value);
					onChanged();
				} else {
					imagesBuilder_.addMessage(value);
				}
				return this;
			}

			public CreateTemplateRequest.Builder addImages(int index,
					Common.Image value) {
				if (imagesBuilder_ == null) {
					Objects.requireNonNull(value);
					ensureImagesIsMutable();
					images_.add(index, value);
					onChanged();
				} else {
					imagesBuilder_.addMessage(index, value);
				}
				return this;
			}

			public CreateTemplateRequest.Builder addImages(
					Common.Image.Builder builderForValue) {
				if (imagesBuilder_ == null) {
					ensureImagesIsMutable();
					images_.add(builderForValue.build());
					onChanged();
				} else {
					imagesBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public CreateTemplateRequest.Builder addImages(int index,
					Common.Image.Builder builderForValue) {
				if (imagesBuilder_ == null) {
					ensureImagesIsMutable();
					images_.add(index, builderForValue.build());
					onChanged();
				} else {
					imagesBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			public CreateTemplateRequest.Builder addAllImages(
					Iterable<? extends Common.Image> values) {
				if (imagesBuilder_ == null) {
					ensureImagesIsMutable();
					com.google.protobuf.AbstractMessageLite.Builder.addAll(values,
							images_);
					onChanged();
				} else {
					imagesBuilder_.addAllMessages(values);
				}
				return this;
			}

			public CreateTemplateRequest.Builder clearImages() {
				if (imagesBuilder_ == null) {
					images_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
					onChanged();
				} else {
					imagesBuilder_.clear();
				}
				return this;
			}

			public CreateTemplateRequest.Builder removeImages(int index) {
				if (imagesBuilder_ == null) {
					ensureImagesIsMutable();
					images_.remove(index);
					onChanged();
				} else {
					imagesBuilder_.remove(index);
				}
				return this;
			}

			public Common.Image.Builder getImagesBuilder(
					int index) {
				return getImagesFieldBuilder().getBuilder(index);
			}

			public Common.ImageOrBuilder getImagesOrBuilder(
					int index) {
				if (imagesBuilder_ == null) {
					return images_.get(index);
				} else {
					return imagesBuilder_.getMessageOrBuilder(index);
				}
			}

			public List<? extends Common.ImageOrBuilder> getImagesOrBuilderList() {
				if (imagesBuilder_ != null) {
					return imagesBuilder_.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(images_);
				}
			}

			public Common.Image.Builder addImagesBuilder() {
				return getImagesFieldBuilder().addBuilder(
						Common.Image.getDefaultInstance());
			}

			public Common.Image.Builder addImagesBuilder(int index) {
				return getImagesFieldBuilder().addBuilder(
						index, Common.Image.getDefaultInstance());
			}

			public List<Common.Image.Builder> getImagesBuilderList() {
				return getImagesFieldBuilder().getBuilderList();
			}

			private RepeatedFieldBuilderV3<Common.Image, Common.Image.Builder, Common.ImageOrBuilder> getImagesFieldBuilder() {
				if (imagesBuilder_ == null) {
					imagesBuilder_ = new RepeatedFieldBuilderV3<Common.Image, Common.Image.Builder, Common.ImageOrBuilder>(
							images_, ((bitField0_ & 0x00000001) != 0), getParentForChildren(),
							isClean());
					images_ = null;
				}
				return imagesBuilder_;
			}

			private boolean doSegmentation_;

			public boolean hasDoSegmentation() {
				return ((bitField0_ & 0x00000002) != 0);
			}

			public boolean getDoSegmentation() {
				return doSegmentation_;
			}

			public CreateTemplateRequest.Builder setDoSegmentation(boolean value) {
				
				bitField0_ |= 0x00000002;
				doSegmentation_ = value;
				onChanged();
				return this;
			}

			public CreateTemplateRequest.Builder clearDoSegmentation() {
				bitField0_ = (bitField0_ & ~0x00000002);
				doSegmentation_ = false;
				onChanged();
				return this;
			}

			@Override
			public final CreateTemplateRequest.Builder setUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final CreateTemplateRequest.Builder mergeUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

		}

		private static final CreateTemplateRequest DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new CreateTemplateRequest();
		}

		public static CreateTemplateRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static final Parser<CreateTemplateRequest> PARSER = new AbstractParser<CreateTemplateRequest>() {
			@Override
			public CreateTemplateRequest parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new CreateTemplateRequest(input, extensionRegistry);
			}
		};

		public static Parser<CreateTemplateRequest> parser() {
			return PARSER;
		}

		@Override
		public Parser<CreateTemplateRequest> getParserForType() {
			return PARSER;
		}

		@Override
		public CreateTemplateRequest getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	public interface CreateTemplateResultDataOrBuilder extends
			com.google.protobuf.MessageOrBuilder {

		boolean hasTemplate();

		BioCommon.Template getTemplate();

		BioCommon.TemplateOrBuilder getTemplateOrBuilder();

		boolean hasBatchIdentifier();

		Common.BatchIdentifier getBatchIdentifier();

		Common.BatchIdentifierOrBuilder getBatchIdentifierOrBuilder();
	}

	public static final class CreateTemplateResultData extends
			GeneratedMessageV3 implements CreateTemplateResultDataOrBuilder {
		private static final long serialVersionUID = 0L;

		private CreateTemplateResultData(
				GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private CreateTemplateResultData() {
		}

		@Override
		@SuppressWarnings({ "unused" })
		protected Object newInstance(
				UnusedPrivateParameter unused) {
			return new CreateTemplateResultData();
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private CreateTemplateResultData(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			Objects.requireNonNull(extensionRegistry);
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10: {
						BioCommon.Template.Builder subBuilder = null;
						if (template_ != null) {
							subBuilder = template_.toBuilder();
						}
						template_ = input.readMessage(
								BioCommon.Template.parser(),
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(template_);
							template_ = subBuilder.buildPartial();
						}

						break;
					}
					case 18: {
						Common.BatchIdentifier.Builder subBuilder = null;
						if (((bitField0_ & 0x00000001) != 0)) {
							subBuilder = batchIdentifier_.toBuilder();
						}
						batchIdentifier_ = input.readMessage(
								Common.BatchIdentifier.parser(),
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(batchIdentifier_);
							batchIdentifier_ = subBuilder
									.buildPartial();
						}
						bitField0_ |= 0x00000001;
						break;
					}
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e)
						.setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return internal_static_Tech5_OmniMatch_CreateTemplateResultData_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return internal_static_Tech5_OmniMatch_CreateTemplateResultData_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							CreateTemplateResultData.class,
							Builder.class);
		}

		private int bitField0_;
		public static final int TEMPLATE_FIELD_NUMBER = 1;
		private BioCommon.Template template_;

		@Override
		public boolean hasTemplate() {
			return template_ != null;
		}

		@Override
		public BioCommon.Template getTemplate() {
			return template_ == null ? BioCommon.Template
					.getDefaultInstance() : template_;
		}

		@Override
		public BioCommon.TemplateOrBuilder getTemplateOrBuilder() {
			return getTemplate();
		}

		public static final int BATCHIDENTIFIER_FIELD_NUMBER = 2;
		private Common.BatchIdentifier batchIdentifier_;

		@Override
		public boolean hasBatchIdentifier() {
			return ((bitField0_ & 0x00000001) != 0);
		}

		@Override
		public Common.BatchIdentifier getBatchIdentifier() {
			return batchIdentifier_ == null ? Common.BatchIdentifier
					.getDefaultInstance() : batchIdentifier_;
		}

		@Override
		public Common.BatchIdentifierOrBuilder getBatchIdentifierOrBuilder() {
			return batchIdentifier_ == null ? Common.BatchIdentifier
					.getDefaultInstance() : batchIdentifier_;
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if (template_ != null) {
				output.writeMessage(1, getTemplate());
			}
			if (((bitField0_ & 0x00000001) != 0)) {
				output.writeMessage(2, getBatchIdentifier());
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (template_ != null) {
				size += CodedOutputStream.computeMessageSize(1,
						getTemplate());
			}
			if (((bitField0_ & 0x00000001) != 0)) {
				size += CodedOutputStream.computeMessageSize(2,
						getBatchIdentifier());
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof CreateTemplateResultData)) {
				return super.equals(obj);
			}
			CreateTemplateResultData other = (CreateTemplateResultData) obj;

			if (hasTemplate() != other.hasTemplate())
				return false;
			if (hasTemplate()) {
				if (!getTemplate().equals(other.getTemplate()))
					return false;
			}
			if (hasBatchIdentifier() != other.hasBatchIdentifier())
				return false;
			if (hasBatchIdentifier()) {
				if (!getBatchIdentifier().equals(other.getBatchIdentifier()))
					return false;
			}
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 779 + getDescriptor().hashCode();
			if (hasTemplate()) {
				hash = (37 * hash) + TEMPLATE_FIELD_NUMBER;
				hash = (53 * hash) + getTemplate().hashCode();
			}
			if (hasBatchIdentifier()) {
				hash = (37 * hash) + BATCHIDENTIFIER_FIELD_NUMBER;
				hash = (53 * hash) + getBatchIdentifier().hashCode();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static CreateTemplateResultData parseFrom(
				ByteBuffer data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateResultData parseFrom(
				ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateResultData parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateResultData parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateResultData parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateResultData parseFrom(
				byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateResultData parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static CreateTemplateResultData parseFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input,
					extensionRegistry);
		}

		public static CreateTemplateResultData parseDelimitedFrom(
				InputStream input) throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input);
		}

		public static CreateTemplateResultData parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input,
							extensionRegistry);
		}

		public static CreateTemplateResultData parseFrom(
				CodedInputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static CreateTemplateResultData parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input,
					extensionRegistry);
		}

		@Override
		public CreateTemplateResultData.Builder newBuilderForType() {
			return newBuilder();
		}

		public static CreateTemplateResultData.Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static CreateTemplateResultData.Builder newBuilder(
				CreateTemplateResultData prototype) {
			return DEFAULT_INSTANCE.toBuilder()
					.mergeFrom(prototype);
		}

		@Override
		public CreateTemplateResultData.Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new CreateTemplateResultData.Builder()
					: new Builder().mergeFrom(this);
		}

		@Override
		protected CreateTemplateResultData.Builder newBuilderForType(
				BuilderParent parent) {
			CreateTemplateResultData.Builder builder = new CreateTemplateResultData.Builder(
					parent);
			return builder;
		}

		public static final class Builder extends
				GeneratedMessageV3.Builder<CreateTemplateResultData.Builder>
				implements CreateTemplateResultDataOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return internal_static_Tech5_OmniMatch_CreateTemplateResultData_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return internal_static_Tech5_OmniMatch_CreateTemplateResultData_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								CreateTemplateResultData.class,
								CreateTemplateResultData.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					getBatchIdentifierFieldBuilder();
				}
			}

			@Override
			public CreateTemplateResultData.Builder clear() {
				super.clear();
				if (templateBuilder_ == null) {
					template_ = null;
				} else {
					template_ = null;
					templateBuilder_ = null;
				}
				if (batchIdentifierBuilder_ == null) {
					batchIdentifier_ = null;
				} else {
					batchIdentifierBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return internal_static_Tech5_OmniMatch_CreateTemplateResultData_descriptor;
			}

			@Override
			public CreateTemplateResultData getDefaultInstanceForType() {
				return CreateTemplateResultData.getDefaultInstance();
			}

			@Override
			public CreateTemplateResultData build() {
				CreateTemplateResultData result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public CreateTemplateResultData buildPartial() {
				CreateTemplateResultData result = new CreateTemplateResultData(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (templateBuilder_ == null) {
					result.template_ = template_;
				} else {
					result.template_ = templateBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000001) != 0)) {
					if (batchIdentifierBuilder_ == null) {
						result.batchIdentifier_ = batchIdentifier_;
					} else {
						result.batchIdentifier_ = batchIdentifierBuilder_
								.build();
					}
					to_bitField0_ |= 0x00000001;
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public CreateTemplateResultData.Builder clone() {
				return super.clone();
			}

			@Override
			public CreateTemplateResultData.Builder setField(
					Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			@Override
			public CreateTemplateResultData.Builder clearField(
					Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@Override
			public CreateTemplateResultData.Builder clearOneof(
					Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			@Override
			public CreateTemplateResultData.Builder setRepeatedField(
					Descriptors.FieldDescriptor field, int index,
					Object value) {
				return super.setRepeatedField(field, index, value);
			}

			@Override
			public CreateTemplateResultData.Builder addRepeatedField(
					Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public CreateTemplateResultData.Builder mergeFrom(Message other) {
				if (other instanceof CreateTemplateResultData) {
					return mergeFrom((CreateTemplateResultData) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public CreateTemplateResultData.Builder mergeFrom(CreateTemplateResultData other) {
				if (other == CreateTemplateResultData.getDefaultInstance())
					return this;
				if (other.hasTemplate()) {
					mergeTemplate(other.getTemplate());
				}
				if (other.hasBatchIdentifier()) {
					mergeBatchIdentifier(other.getBatchIdentifier());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public CreateTemplateResultData.Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				CreateTemplateResultData parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (CreateTemplateResultData) e
							.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			private BioCommon.Template template_;
			private com.google.protobuf.SingleFieldBuilderV3<BioCommon.Template, BioCommon.Template.Builder, BioCommon.TemplateOrBuilder> templateBuilder_;

			public boolean hasTemplate() {
				return templateBuilder_ != null || template_ != null;
			}

			public BioCommon.Template getTemplate() {
				if (templateBuilder_ == null) {
					return template_ == null ? BioCommon.Template
							.getDefaultInstance() : template_;
				} else {
					return templateBuilder_.getMessage();
				}
			}

			public CreateTemplateResultData.Builder setTemplate(
					BioCommon.Template value) {
				if (templateBuilder_ == null) {
					Objects.requireNonNull(value);
					template_ = value;
					onChanged();
				} else {
					templateBuilder_.setMessage(value);
				}
				
				return this;
			}

			public CreateTemplateResultData.Builder setTemplate(
					BioCommon.Template.Builder builderForValue) {
				if (templateBuilder_ == null) {
					template_ = builderForValue.build();
					onChanged();
				} else {
					templateBuilder_.setMessage(builderForValue.build());
				}
				
				return this;
			}

			public CreateTemplateResultData.Builder mergeTemplate(
					BioCommon.Template value) {
				if (templateBuilder_ == null) {
					if (template_ != null) {
						template_ = BioCommon.Template.newBuilder(template_)
								.mergeFrom(value).buildPartial();
					} else {
						template_ = value;
					}
					onChanged();
				} else {
					templateBuilder_.mergeFrom(value);
				}
				
				return this;
			}

			public CreateTemplateResultData.Builder clearTemplate() {
				
				if (templateBuilder_ == null) {
					template_ = null;
					onChanged();
				} else {
					template_ = null;
					templateBuilder_ = null;
				}

				return this;
			}

			public BioCommon.Template.Builder getTemplateBuilder() {
				
				onChanged();
				return getTemplateFieldBuilder().getBuilder();
			}

			public BioCommon.TemplateOrBuilder getTemplateOrBuilder() {
				if (templateBuilder_ != null) {
					return templateBuilder_.getMessageOrBuilder();
				} else {
					return template_ == null ? BioCommon.Template
							.getDefaultInstance() : template_;
				}
			}

			private com.google.protobuf.SingleFieldBuilderV3<BioCommon.Template, BioCommon.Template.Builder, BioCommon.TemplateOrBuilder> getTemplateFieldBuilder() {
				if (templateBuilder_ == null) {
					templateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<BioCommon.Template, BioCommon.Template.Builder, BioCommon.TemplateOrBuilder>(
							getTemplate(), getParentForChildren(),
							isClean());
					template_ = null;
				}
				return templateBuilder_;
			}

			private Common.BatchIdentifier batchIdentifier_;
			private com.google.protobuf.SingleFieldBuilderV3<Common.BatchIdentifier, Common.BatchIdentifier.Builder, Common.BatchIdentifierOrBuilder> batchIdentifierBuilder_;

			public boolean hasBatchIdentifier() {
				return ((bitField0_ & 0x00000001) != 0);
			}

			public Common.BatchIdentifier getBatchIdentifier() {
				if (batchIdentifierBuilder_ == null) {
					return batchIdentifier_ == null ? Common.BatchIdentifier
							.getDefaultInstance()
							: batchIdentifier_;
				} else {
					return batchIdentifierBuilder_.getMessage();
				}
			}

			public CreateTemplateResultData.Builder setBatchIdentifier(
					Common.BatchIdentifier value) {
				if (batchIdentifierBuilder_ == null) {
					Objects.requireNonNull(value);
					batchIdentifier_ = value;
					onChanged();
				} else {
					batchIdentifierBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000001;
				return this;
			}

			public CreateTemplateResultData.Builder setBatchIdentifier(
					Common.BatchIdentifier.Builder builderForValue) {
				if (batchIdentifierBuilder_ == null) {
					batchIdentifier_ = builderForValue.build();
					onChanged();
				} else {
					batchIdentifierBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000001;
				return this;
			}

			public CreateTemplateResultData.Builder mergeBatchIdentifier(
					Common.BatchIdentifier value) {
				if (batchIdentifierBuilder_ == null) {
					if (((bitField0_ & 0x00000001) != 0)
							&& batchIdentifier_ != null
							&& batchIdentifier_ != Common.BatchIdentifier
									.getDefaultInstance()) {
						batchIdentifier_ = Common.BatchIdentifier.newBuilder(
								batchIdentifier_).mergeFrom(value)
								.buildPartial();
					} else {
						batchIdentifier_ = value;
					}
					onChanged();
				} else {
					batchIdentifierBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000001;
				return this;
			}

			public CreateTemplateResultData.Builder clearBatchIdentifier() {
				if (batchIdentifierBuilder_ == null) {
					batchIdentifier_ = null;
					onChanged();
				} else {
					batchIdentifierBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			public Common.BatchIdentifier.Builder getBatchIdentifierBuilder() {
				bitField0_ |= 0x00000001;
				onChanged();
				return getBatchIdentifierFieldBuilder().getBuilder();
			}

			public Common.BatchIdentifierOrBuilder getBatchIdentifierOrBuilder() {
				if (batchIdentifierBuilder_ != null) {
					return batchIdentifierBuilder_.getMessageOrBuilder();
				} else {
					return batchIdentifier_ == null ? Common.BatchIdentifier
							.getDefaultInstance()
							: batchIdentifier_;
				}
			}

			private com.google.protobuf.SingleFieldBuilderV3<Common.BatchIdentifier, Common.BatchIdentifier.Builder, Common.BatchIdentifierOrBuilder> getBatchIdentifierFieldBuilder() {
				if (batchIdentifierBuilder_ == null) {
					batchIdentifierBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<Common.BatchIdentifier, Common.BatchIdentifier.Builder, Common.BatchIdentifierOrBuilder>(
							getBatchIdentifier(),
							getParentForChildren(), isClean());
					batchIdentifier_ = null;
				}
				return batchIdentifierBuilder_;
			}

			@Override
			public final CreateTemplateResultData.Builder setUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final CreateTemplateResultData.Builder mergeUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

		}

		private static final CreateTemplateResultData DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new CreateTemplateResultData();
		}

		public static CreateTemplateResultData getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static final Parser<CreateTemplateResultData> PARSER = new AbstractParser<CreateTemplateResultData>() {
			@Override
			public CreateTemplateResultData parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new CreateTemplateResultData(input, extensionRegistry);
			}
		};

		public static Parser<CreateTemplateResultData> parser() {
			return PARSER;
		}

		@Override
		public Parser<CreateTemplateResultData> getParserForType() {
			return PARSER;
		}

		@Override
		public CreateTemplateResultData getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	public interface CreateTemplateResultOrBuilder extends
			com.google.protobuf.MessageOrBuilder {

		boolean hasTemplateResult();

		CreateTemplateResultData getTemplateResult();

		CreateTemplateResultDataOrBuilder getTemplateResultOrBuilder();

		int getErrorCodeValue();

		Common.ResultCode getErrorCode();

		CreateTemplateResult.ResultCase getResultCase();
	}

	public static final class CreateTemplateResult extends
			GeneratedMessageV3 implements CreateTemplateResultOrBuilder {
		private static final long serialVersionUID = 0L;

		private CreateTemplateResult(
				GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private CreateTemplateResult() {
		}

		@Override
		@SuppressWarnings({ "unused" })
		protected Object newInstance(
				UnusedPrivateParameter unused) {
			return new CreateTemplateResult();
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private CreateTemplateResult(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			Objects.requireNonNull(extensionRegistry);
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10: {
						CreateTemplateResultData.Builder subBuilder = null;
						if (resultCase_ == 1) {
							subBuilder = ((CreateTemplateResultData) result_)
									.toBuilder();
						}
						result_ = input.readMessage(
								CreateTemplateResultData.parser(),
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder
									.mergeFrom((CreateTemplateResultData) result_);
							result_ = subBuilder.buildPartial();
						}
						resultCase_ = 1;
						break;
					}
					case 16: {
						int rawValue = input.readEnum();
						resultCase_ = 2;
						result_ = rawValue;
						break;
					}
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e)
						.setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return internal_static_Tech5_OmniMatch_CreateTemplateResult_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return internal_static_Tech5_OmniMatch_CreateTemplateResult_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							CreateTemplateResult.class,
							Builder.class);
		}

		private int resultCase_ = 0;
		private Object result_;

		public enum ResultCase implements
				com.google.protobuf.Internal.EnumLite,
				InternalOneOfEnum {
			TEMPLATERESULT(1),
			ERRORCODE(2),
			RESULT_NOT_SET(0);
			private final int value;

			private ResultCase(int value) {
				this.value = value;
			}

			/**
			 * @param value The number of the enum to look for.
			 * @return The enum associated with the given number.
			 * @deprecated Use {@link #forNumber(int)} instead.
			 */
			@Deprecated
			public static ResultCase valueOf(int value) {
				return forNumber(value);
			}

			public static ResultCase forNumber(int value) {
				switch (value) {
				case 1:
					return TEMPLATERESULT;
				case 2:
					return ERRORCODE;
				case 0:
					return RESULT_NOT_SET;
				default:
					return null;
				}
			}

			@Override
			public int getNumber() {
				return this.value;
			}
		};

		public ResultCase
				getResultCase() {
			return ResultCase.forNumber(resultCase_);
		}

		public static final int TEMPLATERESULT_FIELD_NUMBER = 1;

		@Override
		public boolean hasTemplateResult() {
			return resultCase_ == 1;
		}

		@Override
		public CreateTemplateResultData getTemplateResult() {
			if (resultCase_ == 1) {
				return (CreateTemplateResultData) result_;
			}
			return CreateTemplateResultData.getDefaultInstance();
		}

		@Override
		public CreateTemplateResultDataOrBuilder getTemplateResultOrBuilder() {
			if (resultCase_ == 1) {
				return (CreateTemplateResultData) result_;
			}
			return CreateTemplateResultData.getDefaultInstance();
		}

		public static final int ERRORCODE_FIELD_NUMBER = 2;

		@Override
		public int getErrorCodeValue() {
			if (resultCase_ == 2) {
				return (Integer) result_;
			}
			return 0;
		}

		@Override
		public Common.ResultCode getErrorCode() {
			if (resultCase_ == 2) {
				@SuppressWarnings("deprecation")
				Common.ResultCode result = Common.ResultCode
						.valueOf((Integer) result_);
				return result == null ? Common.ResultCode.UNRECOGNIZED
						: result;
			}
			return Common.ResultCode.Success;
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if (resultCase_ == 1) {
				output.writeMessage(1, (CreateTemplateResultData) result_);
			}
			if (resultCase_ == 2) {
				output.writeEnum(2, ((Integer) result_));
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (resultCase_ == 1) {
				size += CodedOutputStream.computeMessageSize(1,
						(CreateTemplateResultData) result_);
			}
			if (resultCase_ == 2) {
				size += CodedOutputStream.computeEnumSize(2,
						(Integer) result_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof CreateTemplateResult)) {
				return super.equals(obj);
			}
			CreateTemplateResult other = (CreateTemplateResult) obj;

			if (!getResultCase().equals(other.getResultCase()))
				return false;
			switch (resultCase_) {
			case 1:
				if (!getTemplateResult().equals(other.getTemplateResult()))
					return false;
				break;
			case 2:
				if (getErrorCodeValue() != other.getErrorCodeValue())
					return false;
				break;
			case 0:
			default:
			}
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 779 + getDescriptor().hashCode();
			switch (resultCase_) {
			case 1:
				hash = (37 * hash) + TEMPLATERESULT_FIELD_NUMBER;
				hash = (53 * hash) + getTemplateResult().hashCode();
				break;
			case 2:
				hash = (37 * hash) + ERRORCODE_FIELD_NUMBER;
				hash = (53 * hash) + getErrorCodeValue();
				break;
			case 0:
			default:
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static CreateTemplateResult parseFrom(
				ByteBuffer data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateResult parseFrom(
				ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateResult parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateResult parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateResult parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateResult parseFrom(
				byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateResult parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static CreateTemplateResult parseFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input,
					extensionRegistry);
		}

		public static CreateTemplateResult parseDelimitedFrom(InputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input);
		}

		public static CreateTemplateResult parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input,
							extensionRegistry);
		}

		public static CreateTemplateResult parseFrom(
				CodedInputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static CreateTemplateResult parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input,
					extensionRegistry);
		}

		@Override
		public CreateTemplateResult.Builder newBuilderForType() {
			return newBuilder();
		}

		public static CreateTemplateResult.Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static CreateTemplateResult.Builder newBuilder(
				CreateTemplateResult prototype) {
			return DEFAULT_INSTANCE.toBuilder()
					.mergeFrom(prototype);
		}

		@Override
		public CreateTemplateResult.Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new CreateTemplateResult.Builder()
					: new Builder().mergeFrom(this);
		}

		@Override
		protected CreateTemplateResult.Builder newBuilderForType(
				BuilderParent parent) {
			CreateTemplateResult.Builder builder = new CreateTemplateResult.Builder(
					parent);
			return builder;
		}

		public static final class Builder extends
				GeneratedMessageV3.Builder<CreateTemplateResult.Builder>
				implements CreateTemplateResultOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return internal_static_Tech5_OmniMatch_CreateTemplateResult_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return internal_static_Tech5_OmniMatch_CreateTemplateResult_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								CreateTemplateResult.class,
								CreateTemplateResult.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public CreateTemplateResult.Builder clear() {
				super.clear();
				resultCase_ = 0;
				result_ = null;
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return internal_static_Tech5_OmniMatch_CreateTemplateResult_descriptor;
			}

			@Override
			public CreateTemplateResult getDefaultInstanceForType() {
				return CreateTemplateResult.getDefaultInstance();
			}

			@Override
			public CreateTemplateResult build() {
				CreateTemplateResult result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public CreateTemplateResult buildPartial() {
				CreateTemplateResult result = new CreateTemplateResult(this);
				if (resultCase_ == 1) {
					if (templateResultBuilder_ == null) {
						result.result_ = result_;
					} else {
						result.result_ = templateResultBuilder_.build();
					}
				}
				if (resultCase_ == 2) {
					result.result_ = result_;
				}
				result.resultCase_ = resultCase_;
				onBuilt();
				return result;
			}

			@Override
			public CreateTemplateResult.Builder clone() {
				return super.clone();
			}

			@Override
			public CreateTemplateResult.Builder setField(
					Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			@Override
			public CreateTemplateResult.Builder clearField(
					Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@Override
			public CreateTemplateResult.Builder clearOneof(
					Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			@Override
			public CreateTemplateResult.Builder setRepeatedField(
					Descriptors.FieldDescriptor field, int index,
					Object value) {
				return super.setRepeatedField(field, index, value);
			}

			@Override
			public CreateTemplateResult.Builder addRepeatedField(
					Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public CreateTemplateResult.Builder mergeFrom(Message other) {
				if (other instanceof CreateTemplateResult) {
					return mergeFrom((CreateTemplateResult) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public CreateTemplateResult.Builder mergeFrom(CreateTemplateResult other) {
				if (other == CreateTemplateResult.getDefaultInstance())
					return this;
				switch (other.getResultCase()) {
				case TEMPLATERESULT: {
					mergeTemplateResult(other.getTemplateResult());
					break;
				}
				case ERRORCODE: {
					setErrorCodeValue(other.getErrorCodeValue());
					break;
				}
				case RESULT_NOT_SET: {
					break;
				}
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public CreateTemplateResult.Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				CreateTemplateResult parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (CreateTemplateResult) e
							.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int resultCase_ = 0;
			private Object result_;

			@Override
			public CreateTemplateResult.ResultCase
					getResultCase() {
				return CreateTemplateResult.ResultCase.forNumber(resultCase_);
			}

			public CreateTemplateResult.Builder clearResult() {
				resultCase_ = 0;
				result_ = null;
				onChanged();
				return this;
			}

			private com.google.protobuf.SingleFieldBuilderV3<CreateTemplateResultData, CreateTemplateResultData.Builder, CreateTemplateResultDataOrBuilder> templateResultBuilder_;

			public boolean hasTemplateResult() {
				return resultCase_ == 1;
			}

			public CreateTemplateResultData getTemplateResult() {
				if (templateResultBuilder_ == null) {
					if (resultCase_ == 1) {
						return (CreateTemplateResultData) result_;
					}
					return CreateTemplateResultData.getDefaultInstance();
				} else {
					if (resultCase_ == 1) {
						return templateResultBuilder_.getMessage();
					}
					return CreateTemplateResultData.getDefaultInstance();
				}
			}

			public CreateTemplateResult.Builder setTemplateResult(
					CreateTemplateResultData value) {
				if (templateResultBuilder_ == null) {
					Objects.requireNonNull(value);
					result_ = value;
					onChanged();
				} else {
					templateResultBuilder_.setMessage(value);
				}
				resultCase_ = 1;
				return this;
			}

			public CreateTemplateResult.Builder setTemplateResult(
					CreateTemplateResultData.Builder builderForValue) {
				if (templateResultBuilder_ == null) {
					result_ = builderForValue.build();
					onChanged();
				} else {
					templateResultBuilder_.setMessage(builderForValue
							.build());
				}
				resultCase_ = 1;
				return this;
			}

			public CreateTemplateResult.Builder mergeTemplateResult(
					CreateTemplateResultData value) {
				if (templateResultBuilder_ == null) {
					if (resultCase_ == 1
							&& result_ != CreateTemplateResultData
									.getDefaultInstance()) {
						result_ = CreateTemplateResultData
								.newBuilder(
										(CreateTemplateResultData) result_)
								.mergeFrom(value).buildPartial();
					} else {
						result_ = value;
					}
					onChanged();
				} else {
					if (resultCase_ == 1) {
						templateResultBuilder_.mergeFrom(value);
					} else {
						templateResultBuilder_.setMessage(value);
					}
				}
				resultCase_ = 1;
				return this;
			}

			public CreateTemplateResult.Builder clearTemplateResult() {
				if (templateResultBuilder_ == null) {
					if (resultCase_ == 1) {
						resultCase_ = 0;
						result_ = null;
						onChanged();
					}
				} else {
					if (resultCase_ == 1) {
						resultCase_ = 0;
						result_ = null;
					}
					templateResultBuilder_.clear();
				}
				return this;
			}

			public CreateTemplateResultData.Builder getTemplateResultBuilder() {
				return getTemplateResultFieldBuilder().getBuilder();
			}

			public CreateTemplateResultDataOrBuilder getTemplateResultOrBuilder() {
				if ((resultCase_ == 1)
						&& (templateResultBuilder_ != null)) {
					return templateResultBuilder_.getMessageOrBuilder();
				} else {
					if (resultCase_ == 1) {
						return (CreateTemplateResultData) result_;
					}
					return CreateTemplateResultData.getDefaultInstance();
				}
			}

			private com.google.protobuf.SingleFieldBuilderV3<CreateTemplateResultData, CreateTemplateResultData.Builder, CreateTemplateResultDataOrBuilder> getTemplateResultFieldBuilder() {
				if (templateResultBuilder_ == null) {
					if (!(resultCase_ == 1)) {
						result_ = CreateTemplateResultData
								.getDefaultInstance();
					}
					templateResultBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<CreateTemplateResultData, CreateTemplateResultData.Builder, CreateTemplateResultDataOrBuilder>(
							(CreateTemplateResultData) result_,
							getParentForChildren(), isClean());
					result_ = null;
				}
				resultCase_ = 1;
				onChanged();
				return templateResultBuilder_;
			}

			public int getErrorCodeValue() {
				if (resultCase_ == 2) {
					return ((Integer) result_).intValue();
				}
				return 0;
			}

			public CreateTemplateResult.Builder setErrorCodeValue(int value) {
				resultCase_ = 2;
				result_ = value;
				onChanged();
				return this;
			}

			public Common.ResultCode getErrorCode() {
				if (resultCase_ == 2) {
					@SuppressWarnings("deprecation")
					Common.ResultCode result = Common.ResultCode
							.valueOf((Integer) result_);
					return result == null ? Common.ResultCode.UNRECOGNIZED
							: result;
				}
				return Common.ResultCode.Success;
			}

			public CreateTemplateResult.Builder setErrorCode(Common.ResultCode value) {
				Objects.requireNonNull(value);
				resultCase_ = 2;
				result_ = value.getNumber();
				onChanged();
				return this;
			}

			public CreateTemplateResult.Builder clearErrorCode() {
				if (resultCase_ == 2) {
					resultCase_ = 0;
					result_ = null;
					onChanged();
				}
				return this;
			}

			@Override
			public final CreateTemplateResult.Builder setUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final CreateTemplateResult.Builder mergeUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

		}

		private static final CreateTemplateResult DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new CreateTemplateResult();
		}

		public static CreateTemplateResult getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static final Parser<CreateTemplateResult> PARSER = new AbstractParser<CreateTemplateResult>() {
			@Override
			public CreateTemplateResult parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new CreateTemplateResult(input, extensionRegistry);
			}
		};

		public static Parser<CreateTemplateResult> parser() {
			return PARSER;
		}

		@Override
		public Parser<CreateTemplateResult> getParserForType() {
			return PARSER;
		}

		@Override
		public CreateTemplateResult getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	public interface CreateTemplateResponseOrBuilder extends
			com.google.protobuf.MessageOrBuilder {

		List<CreateTemplateResult> getResultsList();

		CreateTemplateResult getResults(int index);

		int getResultsCount();

		List<? extends CreateTemplateResultOrBuilder> getResultsOrBuilderList();

		CreateTemplateResultOrBuilder getResultsOrBuilder(int index);

		int getResultCodeValue();

		Common.ResultCode getResultCode();
	}

	public static final class CreateTemplateResponse extends
			GeneratedMessageV3 implements CreateTemplateResponseOrBuilder {
		private static final long serialVersionUID = 0L;

		private CreateTemplateResponse(
				GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private CreateTemplateResponse() {
			results_ = Collections.emptyList();
			resultCode_ = 0;
		}

		@Override
		@SuppressWarnings({ "unused" })
		protected Object newInstance(
				UnusedPrivateParameter unused) {
			return new CreateTemplateResponse();
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private CreateTemplateResponse(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			Objects.requireNonNull(extensionRegistry);
			int mutable_bitField0_ = 0;
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10: {
						if (!((mutable_bitField0_ & 0x00000001) != 0)) {
							results_ = new ArrayList<CreateTemplateResult>();
							mutable_bitField0_ |= 0x00000001;
						}
						results_.add(input.readMessage(
								CreateTemplateResult.parser(),
								extensionRegistry));
						break;
					}
					case 16: {
						int rawValue = input.readEnum();

						resultCode_ = rawValue;
						break;
					}
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e)
						.setUnfinishedMessage(this);
			} finally {
				if (((mutable_bitField0_ & 0x00000001) != 0)) {
					results_ = Collections.unmodifiableList(results_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return internal_static_Tech5_OmniMatch_CreateTemplateResponse_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return internal_static_Tech5_OmniMatch_CreateTemplateResponse_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							CreateTemplateResponse.class,
							Builder.class);
		}

		public static final int RESULTS_FIELD_NUMBER = 1;
		private List<CreateTemplateResult> results_;

		@Override
		public List<CreateTemplateResult> getResultsList() {
			return results_;
		}

		@Override
		public List<? extends CreateTemplateResultOrBuilder> getResultsOrBuilderList() {
			return results_;
		}

		@Override
		public int getResultsCount() {
			return results_.size();
		}

		@Override
		public CreateTemplateResult getResults(int index) {
			return results_.get(index);
		}

		@Override
		public CreateTemplateResultOrBuilder getResultsOrBuilder(
				int index) {
			return results_.get(index);
		}

		public static final int RESULTCODE_FIELD_NUMBER = 2;
		private int resultCode_;

		@Override
		public int getResultCodeValue() {
			return resultCode_;
		}

		@Override
		public Common.ResultCode getResultCode() {
			@SuppressWarnings("deprecation")
			Common.ResultCode result = Common.ResultCode
					.valueOf(resultCode_);
			return result == null ? Common.ResultCode.UNRECOGNIZED
					: result;
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			for (int i = 0; i < results_.size(); i++) {
				output.writeMessage(1, results_.get(i));
			}
			if (resultCode_ != Common.ResultCode.Success
					.getNumber()) {
				output.writeEnum(2, resultCode_);
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			for (int i = 0; i < results_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(1,
						results_.get(i));
			}
			if (resultCode_ != Common.ResultCode.Success
					.getNumber()) {
				size += CodedOutputStream.computeEnumSize(2, resultCode_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof CreateTemplateResponse)) {
				return super.equals(obj);
			}
			CreateTemplateResponse other = (CreateTemplateResponse) obj;

			if (!getResultsList().equals(other.getResultsList()))
				return false;
			if (resultCode_ != other.resultCode_)
				return false;
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 779 + getDescriptor().hashCode();
			if (getResultsCount() > 0) {
				hash = (37 * hash) + RESULTS_FIELD_NUMBER;
				hash = (53 * hash) + getResultsList().hashCode();
			}
			hash = (37 * hash) + RESULTCODE_FIELD_NUMBER;
			hash = (53 * hash) + resultCode_;
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static CreateTemplateResponse parseFrom(
				ByteBuffer data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateResponse parseFrom(
				ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateResponse parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateResponse parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateResponse parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateTemplateResponse parseFrom(
				byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateTemplateResponse parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static CreateTemplateResponse parseFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input,
					extensionRegistry);
		}

		public static CreateTemplateResponse parseDelimitedFrom(InputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input);
		}

		public static CreateTemplateResponse parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input,
							extensionRegistry);
		}

		public static CreateTemplateResponse parseFrom(
				CodedInputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static CreateTemplateResponse parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input,
					extensionRegistry);
		}

		@Override
		public CreateTemplateResponse.Builder newBuilderForType() {
			return newBuilder();
		}

		public static CreateTemplateResponse.Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static CreateTemplateResponse.Builder newBuilder(
				CreateTemplateResponse prototype) {
			return DEFAULT_INSTANCE.toBuilder()
					.mergeFrom(prototype);
		}

		@Override
		public CreateTemplateResponse.Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new CreateTemplateResponse.Builder()
					: new Builder().mergeFrom(this);
		}

		@Override
		protected CreateTemplateResponse.Builder newBuilderForType(
				BuilderParent parent) {
			CreateTemplateResponse.Builder builder = new CreateTemplateResponse.Builder(
					parent);
			return builder;
		}

		public static final class Builder extends
				GeneratedMessageV3.Builder<CreateTemplateResponse.Builder>
				implements CreateTemplateResponseOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return internal_static_Tech5_OmniMatch_CreateTemplateResponse_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return internal_static_Tech5_OmniMatch_CreateTemplateResponse_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								CreateTemplateResponse.class,
								CreateTemplateResponse.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					getResultsFieldBuilder();
				}
			}

			@Override
			public CreateTemplateResponse.Builder clear() {
				super.clear();
				if (resultsBuilder_ == null) {
					results_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
				} else {
					resultsBuilder_.clear();
				}
				resultCode_ = 0;
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return internal_static_Tech5_OmniMatch_CreateTemplateResponse_descriptor;
			}

			@Override
			public CreateTemplateResponse getDefaultInstanceForType() {
				return CreateTemplateResponse.getDefaultInstance();
			}

			@Override
			public CreateTemplateResponse build() {
				CreateTemplateResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public CreateTemplateResponse buildPartial() {
				CreateTemplateResponse result = new CreateTemplateResponse(this);
				if (resultsBuilder_ == null) {
					if (((bitField0_ & 0x00000001) != 0)) {
						results_ = Collections.unmodifiableList(results_);
						bitField0_ = (bitField0_ & ~0x00000001);
					}
					result.results_ = results_;
				} else {
					result.results_ = resultsBuilder_.build();
				}
				result.resultCode_ = resultCode_;
				onBuilt();
				return result;
			}

			@Override
			public CreateTemplateResponse.Builder clone() {
				return super.clone();
			}

			@Override
			public CreateTemplateResponse.Builder setField(
					Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			@Override
			public CreateTemplateResponse.Builder clearField(
					Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@Override
			public CreateTemplateResponse.Builder clearOneof(
					Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			@Override
			public CreateTemplateResponse.Builder setRepeatedField(
					Descriptors.FieldDescriptor field, int index,
					Object value) {
				return super.setRepeatedField(field, index, value);
			}

			@Override
			public CreateTemplateResponse.Builder addRepeatedField(
					Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public CreateTemplateResponse.Builder mergeFrom(Message other) {
				if (other instanceof CreateTemplateResponse) {
					return mergeFrom((CreateTemplateResponse) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public CreateTemplateResponse.Builder mergeFrom(CreateTemplateResponse other) {
				if (other == CreateTemplateResponse.getDefaultInstance())
					return this;
				if (resultsBuilder_ == null) {
					if (!other.results_.isEmpty()) {
						if (results_.isEmpty()) {
							results_ = other.results_;
							bitField0_ = (bitField0_ & ~0x00000001);
						} else {
							ensureResultsIsMutable();
							results_.addAll(other.results_);
						}
						onChanged();
					}
				} else {
					if (!other.results_.isEmpty()) {
						if (resultsBuilder_.isEmpty()) {
							resultsBuilder_.dispose();
							resultsBuilder_ = null;
							results_ = other.results_;
							bitField0_ = (bitField0_ & ~0x00000001);
							resultsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getResultsFieldBuilder()
									: null;
						} else {
							resultsBuilder_.addAllMessages(other.results_);
						}
					}
				}
				if (other.resultCode_ != 0) {
					setResultCodeValue(other.getResultCodeValue());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public CreateTemplateResponse.Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				CreateTemplateResponse parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (CreateTemplateResponse) e
							.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			private List<CreateTemplateResult> results_ = Collections
					.emptyList();

			private void ensureResultsIsMutable() {
				if (!((bitField0_ & 0x00000001) != 0)) {
					results_ = new ArrayList<CreateTemplateResult>(
							results_);
					bitField0_ |= 0x00000001;
				}
			}

			private com.google.protobuf.RepeatedFieldBuilderV3<CreateTemplateResult, CreateTemplateResult.Builder, CreateTemplateResultOrBuilder> resultsBuilder_;

			public List<CreateTemplateResult> getResultsList() {
				if (resultsBuilder_ == null) {
					return Collections.unmodifiableList(results_);
				} else {
					return resultsBuilder_.getMessageList();
				}
			}

			public int getResultsCount() {
				if (resultsBuilder_ == null) {
					return results_.size();
				} else {
					return resultsBuilder_.getCount();
				}
			}

			public CreateTemplateResult getResults(int index) {
				if (resultsBuilder_ == null) {
					return results_.get(index);
				} else {
					return resultsBuilder_.getMessage(index);
				}
			}

			public CreateTemplateResponse.Builder setResults(int index,
					CreateTemplateResult value) {
				if (resultsBuilder_ == null) {
					Objects.requireNonNull(value);
					ensureResultsIsMutable();
					results_.set(index, value);
					onChanged();
				} else {
					resultsBuilder_.setMessage(index, value);
				}
				return this;
			}

			public CreateTemplateResponse.Builder setResults(int index,
					CreateTemplateResult.Builder builderForValue) {
				if (resultsBuilder_ == null) {
					ensureResultsIsMutable();
					results_.set(index, builderForValue.build());
					onChanged();
				} else {
					resultsBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			public CreateTemplateResponse.Builder addResults(
					CreateTemplateResult value) {
				if (resultsBuilder_ == null) {
					Objects.requireNonNull(value);
					ensureResultsIsMutable();
					results_.add(value);
					onChanged();
				} else {
					resultsBuilder_.addMessage(value);
				}
				return this;
			}

			public CreateTemplateResponse.Builder addResults(int index,
					CreateTemplateResult value) {
				if (resultsBuilder_ == null) {
					Objects.requireNonNull(value);
					ensureResultsIsMutable();
					results_.add(index, value);
					onChanged();
				} else {
					resultsBuilder_.addMessage(index, value);
				}
				return this;
			}

			public CreateTemplateResponse.Builder addResults(
					CreateTemplateResult.Builder builderForValue) {
				if (resultsBuilder_ == null) {
					ensureResultsIsMutable();
					results_.add(builderForValue.build());
					onChanged();
				} else {
					resultsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public CreateTemplateResponse.Builder addResults(int index,
					CreateTemplateResult.Builder builderForValue) {
				if (resultsBuilder_ == null) {
					ensureResultsIsMutable();
					results_.add(index, builderForValue.build());
					onChanged();
				} else {
					resultsBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			public CreateTemplateResponse.Builder addAllResults(
					Iterable<? extends CreateTemplateResult> values) {
				if (resultsBuilder_ == null) {
					ensureResultsIsMutable();
					com.google.protobuf.AbstractMessageLite.Builder.addAll(values,
							results_);
					onChanged();
				} else {
					resultsBuilder_.addAllMessages(values);
				}
				return this;
			}

			public CreateTemplateResponse.Builder clearResults() {
				if (resultsBuilder_ == null) {
					results_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
					onChanged();
				} else {
					resultsBuilder_.clear();
				}
				return this;
			}

			public CreateTemplateResponse.Builder removeResults(int index) {
				if (resultsBuilder_ == null) {
					ensureResultsIsMutable();
					results_.remove(index);
					onChanged();
				} else {
					resultsBuilder_.remove(index);
				}
				return this;
			}

			public CreateTemplateResult.Builder getResultsBuilder(
					int index) {
				return getResultsFieldBuilder().getBuilder(index);
			}

			public CreateTemplateResultOrBuilder getResultsOrBuilder(
					int index) {
				if (resultsBuilder_ == null) {
					return results_.get(index);
				} else {
					return resultsBuilder_.getMessageOrBuilder(index);
				}
			}

			public List<? extends CreateTemplateResultOrBuilder> getResultsOrBuilderList() {
				if (resultsBuilder_ != null) {
					return resultsBuilder_.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(results_);
				}
			}

			public CreateTemplateResult.Builder addResultsBuilder() {
				return getResultsFieldBuilder().addBuilder(
						CreateTemplateResult.getDefaultInstance());
			}

			public CreateTemplateResult.Builder addResultsBuilder(
					int index) {
				return getResultsFieldBuilder().addBuilder(
						index,
						CreateTemplateResult.getDefaultInstance());
			}

			public List<CreateTemplateResult.Builder> getResultsBuilderList() {
				return getResultsFieldBuilder().getBuilderList();
			}

			private com.google.protobuf.RepeatedFieldBuilderV3<CreateTemplateResult, CreateTemplateResult.Builder, CreateTemplateResultOrBuilder> getResultsFieldBuilder() {
				if (resultsBuilder_ == null) {
					resultsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<CreateTemplateResult, CreateTemplateResult.Builder, CreateTemplateResultOrBuilder>(
							results_, ((bitField0_ & 0x00000001) != 0),
							getParentForChildren(), isClean());
					results_ = null;
				}
				return resultsBuilder_;
			}

			private int resultCode_ = 0;

			public int getResultCodeValue() {
				return resultCode_;
			}

			public CreateTemplateResponse.Builder setResultCodeValue(int value) {
				resultCode_ = value;
				onChanged();
				return this;
			}

			public Common.ResultCode getResultCode() {
				@SuppressWarnings("deprecation")
				Common.ResultCode result = Common.ResultCode
						.valueOf(resultCode_);
				return result == null ? Common.ResultCode.UNRECOGNIZED
						: result;
			}

			public CreateTemplateResponse.Builder setResultCode(Common.ResultCode value) {
				Objects.requireNonNull(value);

				resultCode_ = value.getNumber();
				onChanged();
				return this;
			}

			public CreateTemplateResponse.Builder clearResultCode() {

				resultCode_ = 0;
				onChanged();
				return this;
			}

			@Override
			public final CreateTemplateResponse.Builder setUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final CreateTemplateResponse.Builder mergeUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

		}

		private static final CreateTemplateResponse DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new CreateTemplateResponse();
		}

		public static CreateTemplateResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static final Parser<CreateTemplateResponse> PARSER = new AbstractParser<CreateTemplateResponse>() {
			@Override
			public CreateTemplateResponse parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new CreateTemplateResponse(input, extensionRegistry);
			}
		};

		public static Parser<CreateTemplateResponse> parser() {
			return PARSER;
		}

		@Override
		public Parser<CreateTemplateResponse> getParserForType() {
			return PARSER;
		}

		@Override
		public CreateTemplateResponse getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	static {
		String[] descriptorData = { "\n\u001dtemplate-creator-common.proto\u0012\u000fTech5.OmniMatch\u001a\fcommon.proto\u001a\u0010bio-common.proto\"o\n\u0015CreateTemplateRequest\u0012&\n\u0006images\u0018\u0001 \u0003(\u000b2\u0016.Tech5.OmniMatch.Image\u0012\u001b\n\u000edoSegmentation\u0018\u0002 \u0001(\bH\u0000\u0088\u0001\u0001B\u0011\n\u000f_doSegmentation\"\u009b\u0001\n\u0018CreateTemplateResultData\u0012+\n\btemplate\u0018\u0001 \u0001(\u000b2\u0019.Tech5.OmniMatch.Template\u0012>\n\u000fbatchIdentifier\u0018\u0002 \u0001(\u000b2 .Tech5.OmniMatch.BatchIdentifierH\u0000\u0088\u0001\u0001B\u0012\n\u0010_batchIdentifier\"\u0097\u0001\n\u0014CreateTemplateResult\u0012C\n\u000etemplateResult\u0018\u0001 \u0001(\u000b2).Tech5.OmniMatch.CreateTemplateResultDataH\u0000\u00120\n\terrorCode\u0018\u0002 \u0001(\u000e2\u001b.Tech5.OmniMatch.ResultCodeH\u0000B\b\n\u0006result\"\u0081\u0001\n\u0016CreateTemplateResponse\u00126\n\u0007results\u0018\u0001 \u0003(\u000b2%.Tech5.OmniMatch.CreateTemplateResult\u0012/\n\nresultCode\u0018\u0002 \u0001(\u000e2\u001b.Tech5.OmniMatch.ResultCodeB\u0011\u00a2\u0002\u000eTech5OmniMatchb\u0006proto3" };
		descriptor = com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[] {
								Common.getDescriptor(),
								BioCommon.getDescriptor(), });
		internal_static_Tech5_OmniMatch_CreateTemplateRequest_descriptor = getDescriptor()
				.getMessageTypes().get(0);
		internal_static_Tech5_OmniMatch_CreateTemplateRequest_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
				internal_static_Tech5_OmniMatch_CreateTemplateRequest_descriptor,
				new String[] { "Images", "DoSegmentation", "DoSegmentation", });
		internal_static_Tech5_OmniMatch_CreateTemplateResultData_descriptor = getDescriptor()
				.getMessageTypes().get(1);
		internal_static_Tech5_OmniMatch_CreateTemplateResultData_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
				internal_static_Tech5_OmniMatch_CreateTemplateResultData_descriptor,
				new String[] { "Template", "BatchIdentifier",
						"BatchIdentifier", });
		internal_static_Tech5_OmniMatch_CreateTemplateResult_descriptor = getDescriptor()
				.getMessageTypes().get(2);
		internal_static_Tech5_OmniMatch_CreateTemplateResult_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
				internal_static_Tech5_OmniMatch_CreateTemplateResult_descriptor,
				new String[] { "TemplateResult", "ErrorCode", "Result", });
		internal_static_Tech5_OmniMatch_CreateTemplateResponse_descriptor = getDescriptor()
				.getMessageTypes().get(3);
		internal_static_Tech5_OmniMatch_CreateTemplateResponse_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
				internal_static_Tech5_OmniMatch_CreateTemplateResponse_descriptor,
				new String[] { "Results", "ResultCode", });
		Common.getDescriptor();
		BioCommon.getDescriptor();
	}

}
