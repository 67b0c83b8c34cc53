/*
 * Defines three protocol buffer message types for an authentication matcher: a configuration with
 * an optional debug flag and an algorithms message, a request that pairs a captured and a
 * reference Record under a verify mode and matching parameters, and a request that pairs a
 * captured and a reference Template under a MinexTemplateType with the same matching parameters.
 * Each message is read through its OrBuilder interface, assembled in a mutable Builder and frozen
 * by build(), which copies the Builder's values into a new message. Bytes come in through the
 * static parseFrom overloads, all of which end in a per-type PARSER that runs a private stream
 * constructor, and go out through writeTo with getSerializedSize. Descriptors and reflective
 * accessor tables come from the outer class's static block, which the nested types read on demand.
 */
package Tech5.OmniMatch;

import Tech5.OmniMatch.BioCommon.Template;
import Tech5.OmniMatch.BioCommon.TemplateOrBuilder;
import Tech5.OmniMatch.MatcherCommon.MatchingParameters;
import Tech5.OmniMatch.MatcherCommon.MatchingParametersOrBuilder;
import Tech5.OmniMatch.MatcherCommon.Record;
import Tech5.OmniMatch.MatcherCommon.RecordOrBuilder;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder for the three message types and this file's descriptor; the private constructor blocks
 * instances, so every member is reached statically.
 */
public final class AuthMatcher {
  private AuthMatcher() {}

  /**
   * The body is empty, so the registry passed in comes back unchanged; no extensions are added
   * from this file.
   */
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }

  /**
   * Casts the full registry to its lite supertype and delegates, so both overloads have the same
   * effect, which is none.
   */
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }
  /**
   * Read view shared by AuthVerifyRecordRequest and its Builder, so code can inspect a request
   * whether it is built or still being assembled. The three message fields each have a has-method,
   * and their getters return a default instance rather than null when unset, so check presence
   * with the has-method, not with a null test.
   */
  public interface AuthVerifyRecordRequestOrBuilder extends
          MessageOrBuilder {
    /**
     * The enum getter maps the stored number to a constant and gives UNRECOGNIZED for numbers with
     * no constant; the Value form below returns the raw number untouched, which is the only way to
     * see an unknown value.
     */
    Tech5.OmniMatch.MatcherCommon.VerifyMode getVerifyMode();
    int getVerifyModeValue();
    boolean hasMatchingParameters();
    MatchingParameters getMatchingParameters();
    MatchingParametersOrBuilder getMatchingParametersOrBuilder();

    boolean hasCapturedRecord();
    Record getCapturedRecord();
    RecordOrBuilder getCapturedRecordOrBuilder();

    boolean hasReferenceRecord();
    Record getReferenceRecord();
    RecordOrBuilder getReferenceRecordOrBuilder();
  }
  /**
   * Read view for the template-based request, shared by AuthVerifyMinexRecordRequest and its
   * Builder; it mirrors the record request field for field, with Templates in place of Records and
   * a MinexTemplateType in place of the verify mode.
   */
  public interface AuthVerifyMinexRecordRequestOrBuilder extends
          MessageOrBuilder {
    /**
     * As with the verify mode, unknown numbers read back as UNRECOGNIZED here, while the Value
     * form keeps the exact number.
     */
    Tech5.OmniMatch.FingerCommon.MinexTemplateType getMinexTemplateType();
    int getMinexTemplateTypeValue();
    boolean hasMatchingParameters();
    MatchingParameters getMatchingParameters();
    MatchingParametersOrBuilder getMatchingParametersOrBuilder();

    boolean hasCapturedTemplate();
    Template getCapturedTemplate();
    TemplateOrBuilder getCapturedTemplateOrBuilder();

    boolean hasReferenceTemplate();
    Template getReferenceTemplate();
    TemplateOrBuilder getReferenceTemplateOrBuilder();
  }
  /**
   * debugMode is the only scalar in this file with a has-method, so an explicit false can be told
   * apart from a flag that was never set.
   */
  public interface AuthMatcherConfigurationOrBuilder extends
          MessageOrBuilder {
    boolean hasDebugMode();
    boolean getDebugMode();
    boolean hasAlgorithms();
    Tech5.OmniMatch.BioCommon.Algorithms getAlgorithms();
    Tech5.OmniMatch.BioCommon.AlgorithmsOrBuilder getAlgorithmsOrBuilder();
  }
  /**
   * Immutable configuration message with two optional fields: a debug flag tracked by a has-bit
   * and an algorithms message that is absent when null. Instances come from its Builder, from
   * PARSER, or as the shared empty DEFAULT_INSTANCE.
   */
  public static final class AuthMatcherConfiguration extends
          GeneratedMessageV3 implements
          AuthMatcherConfigurationOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial: the base constructor takes the builder's unknown fields, and
     * buildPartial then assigns each declared field and the has-bits directly on the new object.
     */
    private AuthMatcherConfiguration(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private AuthMatcherConfiguration() {
    }

    /**
     * Lets the base class create an empty instance reflectively; the parameter type limits who can
     * call it.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
      return new AuthMatcherConfiguration();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message by reading tags in a loop and filling fields in place, until readTag
     * returns 0 at end of input or parseUnknownField reports an end-group tag. Anything it does
     * not recognize is kept in unknownFields so it is written back out unchanged. A null registry
     * is rejected up front even though only the algorithms field would use it.
     */
    private AuthMatcherConfiguration(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type, so 8 is field 1
          // read as a varint and 18 is field 2 read as length-delimited bytes: (2 << 3) | 2 = 18.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // The has-bit is set before reading, so a false on the wire still makes hasDebugMode
              // true; if the field occurs more than once, the last value read wins.
              bitField0_ |= 0x00000001;
              debugMode_ = input.readBool();
              break;
            }
            case 18: {
              // When algorithms has already been read earlier in the same input, the new
              // occurrence is merged into the earlier one rather than replacing it, so two partial
              // copies combine field by field with the later one winning on conflicts.
              BioCommon.Algorithms.Builder subBuilder = null;
              if (algorithms_ != null) {
                subBuilder = algorithms_.toBuilder();
              }
              algorithms_ = input.readMessage(BioCommon.Algorithms.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(algorithms_);
                algorithms_ = subBuilder.buildPartial();
              }

              break;
            }
            // Unknown tags are stored with their data and the loop goes on; parseUnknownField
            // returns false only for an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels on the exception, which lets Builder.mergeFrom keep
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O error is wrapped, so callers see one exception type, again with the
        // partial message attached.
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the partial message carried by an exception also has
        // its unknown fields built and its extensions frozen.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the descriptor stored by the outer class's static block; the first call triggers that
     * block if it has not yet run.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthMatcherConfiguration_descriptor;
    }

    /**
     * Backs reflective access by field name; the accessors are resolved on the first call and
     * reused afterwards.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthMatcherConfiguration_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      AuthMatcherConfiguration.class, Builder.class);
    }

    /**
     * Bit 0x1 records that debugMode was set; it is the only bit this message uses.
     */
    private int bitField0_;
    public static final int DEBUGMODE_FIELD_NUMBER = 1;
    private boolean debugMode_;

    @Override
    public boolean hasDebugMode() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public boolean getDebugMode() {
      return debugMode_;
    }

    public static final int ALGORITHMS_FIELD_NUMBER = 2;
    /**
     * null means absent; the getters hide this behind the default instance, so hasAlgorithms is
     * how to tell absent from present but empty.
     */
    private BioCommon.Algorithms algorithms_;

    @Override
    public boolean hasAlgorithms() {
      return algorithms_ != null;
    }

    @Override
    public BioCommon.Algorithms getAlgorithms() {
      // Never returns null: an absent field yields the shared empty Algorithms, whose contents
      // equal a freshly created one.
      return algorithms_ == null ? BioCommon.Algorithms.getDefaultInstance() : algorithms_;
    }

    @Override
    public BioCommon.AlgorithmsOrBuilder getAlgorithmsOrBuilder() {
      return getAlgorithms();
    }

    /**
     * -1 means not yet computed, 1 initialized and 0 not; with no required fields in this message
     * the check always settles on 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in field-number order, then the unknown fields. debugMode goes out
     * only when its has-bit is set, so an explicit false is sent while an unset flag costs no
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeBool(1, debugMode_);
      }
      if (algorithms_ != null) {
        output.writeMessage(2, getAlgorithms());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the bytes writeTo emits; the result is cached in memoizedSize, where -1
     * means not computed, and a built message's fields are only set during construction. Example:
     * debugMode = true alone is 1 tag byte plus 1 value byte, giving 2, plus any unknown fields.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
                .computeBoolSize(1, debugMode_);
      }
      if (algorithms_ != null) {
        size += CodedOutputStream
                .computeMessageSize(2, getAlgorithms());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared before values, so a message with debugMode explicitly false is unequal
     * to one where it is unset. Objects of other types fall back to the base class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof AuthMatcherConfiguration)) {
        return super.equals(obj);
      }
      AuthMatcherConfiguration other = (AuthMatcherConfiguration) obj;

      if (hasDebugMode() != other.hasDebugMode()) return false;
      if (hasDebugMode()) {
        if (getDebugMode()
                != other.getDebugMode()) return false;
      }
      if (hasAlgorithms() != other.hasAlgorithms()) return false;
      if (hasAlgorithms()) {
        if (!getAlgorithms()
                .equals(other.getAlgorithms())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes the descriptor, then each present field's number and value, then the unknown fields,
     * using the multipliers 19, 37, 53 and 29; absent fields add nothing, in line with equals. The
     * value 0 means not cached, so a hash that comes out as 0 is recomputed on every call.
     * Example: with debugMode = true, hash becomes 37 × hash + 1 and then 53 × that + 1231, 1231
     * being the hash of Boolean true.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasDebugMode()) {
        hash = (37 * hash) + DEBUGMODE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getDebugMode());
      }
      if (hasAlgorithms()) {
        hash = (37 * hash) + ALGORITHMS_FIELD_NUMBER;
        hash = (53 * hash) + getAlgorithms().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload ends in PARSER, which runs the stream constructor and then checks
     * initialization; the ByteBuffer, ByteString and byte array forms report bad data only as
     * InvalidProtocolBufferException.
     */
    public static AuthMatcherConfiguration parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthMatcherConfiguration parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthMatcherConfiguration parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthMatcherConfiguration parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthMatcherConfiguration parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthMatcherConfiguration parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms read to the end of input, so the stream must hold exactly one message, and
     * failures other than bad data surface as plain IOException.
     */
    public static AuthMatcherConfiguration parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AuthMatcherConfiguration parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, leaving the stream at the
     * start of the next message; this is the form for several messages written back to back, and
     * it returns null when the stream is already at its end.
     */
    public static AuthMatcherConfiguration parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static AuthMatcherConfiguration parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AuthMatcherConfiguration parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AuthMatcherConfiguration parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty Builder; toBuilder on DEFAULT_INSTANCE skips merging because there is
     * nothing to copy.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies each present field of prototype into a fresh Builder; because the start is empty,
     * merging algorithms just stores the prototype's value.
     */
    public static Builder newBuilder(AuthMatcherConfiguration prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Returns an editable copy; the message itself is not changed, since the Builder only reads
     * from it during mergeFrom.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited through an enclosing Builder: the parent link lets changes
     * here mark that outer builder as changed.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of AuthMatcherConfiguration. The algorithms value lives either in
     * algorithms_ as a finished message or in algorithmsBuilder_ once a nested builder has been
     * requested, never in both, and each method checks algorithmsBuilder_ first to know which one
     * holds it.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements

            AuthMatcherConfigurationOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthMatcherConfiguration_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthMatcherConfiguration_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AuthMatcherConfiguration.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Returns to the empty state: debugMode false with its has-bit cleared, and algorithms
       * absent. An existing nested algorithms builder is dropped rather than cleared, so a Builder
       * reference handed out earlier no longer affects this one.
       */
      @Override
      public Builder clear() {
        super.clear();
        debugMode_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (algorithmsBuilder_ == null) {
          algorithms_ = null;
        } else {
          algorithms_ = null;
          algorithmsBuilder_ = null;
        }
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthMatcherConfiguration_descriptor;
      }

      @Override
      public AuthMatcherConfiguration getDefaultInstanceForType() {
        return AuthMatcherConfiguration.getDefaultInstance();
      }

      /**
       * buildPartial plus an initialization check; this message has no required fields, so the
       * check passes and both methods give the same result.
       */
      @Override
      public AuthMatcherConfiguration build() {
        AuthMatcherConfiguration result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies debugMode and its has-bit only when that bit is set, so the result's bit stays 0
       * otherwise. A nested algorithms builder is built into a message here, so later edits to
       * this Builder do not reach the returned message.
       */
      @Override
      public AuthMatcherConfiguration buildPartial() {
        AuthMatcherConfiguration result = new AuthMatcherConfiguration(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.debugMode_ = debugMode_;
          to_bitField0_ |= 0x00000001;
        }
        if (algorithmsBuilder_ == null) {
          result.algorithms_ = algorithms_;
        } else {
          result.algorithms_ = algorithmsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
              com.google.protobuf.Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
              com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              com.google.protobuf.Descriptors.FieldDescriptor field,
              int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              com.google.protobuf.Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Same-type input takes the typed path; any other Message goes through the base class's
       * reflective merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof AuthMatcherConfiguration) {
          return mergeFrom((AuthMatcherConfiguration)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites debugMode only when other has it set, merges algorithms field by field instead
       * of replacing it, and adds other's unknown fields; merging the default instance returns at
       * once. Example: this has debugMode = true and other leaves it unset, so debugMode stays
       * true.
       */
      public Builder mergeFrom(AuthMatcherConfiguration other) {
        if (other == AuthMatcherConfiguration.getDefaultInstance()) return this;
        if (other.hasDebugMode()) {
          setDebugMode(other.getDebugMode());
        }
        if (other.hasAlgorithms()) {
          mergeAlgorithms(other.getAlgorithms());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and merges it in. On a parse error the fields read before the
       * failure are still merged in the finally block before the exception reaches the caller, so
       * this Builder can be left partly updated.
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        AuthMatcherConfiguration parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AuthMatcherConfiguration) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private boolean debugMode_ ;

      @Override
      public boolean hasDebugMode() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public boolean getDebugMode() {
        return debugMode_;
      }

      /**
       * Also sets the has-bit, so setDebugMode(false) makes hasDebugMode return true;
       * clearDebugMode is the way to make the flag absent.
       */
      public Builder setDebugMode(boolean value) {
        bitField0_ |= 0x00000001;
        debugMode_ = value;
        onChanged();
        return this;
      }

      /**
       * Clears the has-bit and resets the value, so the flag is left out of writeTo and of equals.
       */
      public Builder clearDebugMode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        debugMode_ = false;
        onChanged();
        return this;
      }

      private BioCommon.Algorithms algorithms_;
      private SingleFieldBuilderV3<
              BioCommon.Algorithms, BioCommon.Algorithms.Builder, BioCommon.AlgorithmsOrBuilder> algorithmsBuilder_;

      @Override
      public boolean hasAlgorithms() {
        // True as soon as a nested builder exists, even one never edited, because the built
        // message will then carry the field.
        return algorithmsBuilder_ != null || algorithms_ != null;
      }

      @Override
      public BioCommon.Algorithms getAlgorithms() {
        if (algorithmsBuilder_ == null) {
          return algorithms_ == null ? BioCommon.Algorithms.getDefaultInstance() : algorithms_;
        } else {
          return algorithmsBuilder_.getMessage();
        }
      }

      /**
       * Replaces rather than merges. A null value is rejected here when no nested builder exists;
       * otherwise the value goes to the nested builder, so a Builder reference obtained from
       * getAlgorithmsBuilder stays in step.
       */
      public Builder setAlgorithms(BioCommon.Algorithms value) {
        if (algorithmsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          algorithms_ = value;
          onChanged();
        } else {
          algorithmsBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * builderForValue is built right away, so later edits to that builder do not reach this one.
       */
      public Builder setAlgorithms(
              BioCommon.Algorithms.Builder builderForValue) {
        if (algorithmsBuilder_ == null) {
          algorithms_ = builderForValue.build();
          onChanged();
        } else {
          algorithmsBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * With a value already present, builds a merged copy in which value's set fields win; with
       * nothing present, stores value as is. Example: the existing value sets one field and value
       * sets another, so the result carries both.
       */
      public Builder mergeAlgorithms(BioCommon.Algorithms value) {
        if (algorithmsBuilder_ == null) {
          if (algorithms_ != null) {
            algorithms_ =
                    BioCommon.Algorithms.newBuilder(algorithms_).mergeFrom(value).buildPartial();
          } else {
            algorithms_ = value;
          }
          onChanged();
        } else {
          algorithmsBuilder_.mergeFrom(value);
        }

        return this;
      }
      public Builder clearAlgorithms() {
        if (algorithmsBuilder_ == null) {
          algorithms_ = null;
          onChanged();
        } else {
          algorithms_ = null;
          algorithmsBuilder_ = null;
        }

        return this;
      }
      /**
       * Switches algorithms to nested-builder mode, seeded with the current value or the empty
       * default, and returns that builder for in-place edits. From then on hasAlgorithms is true
       * even if nothing is edited, and buildPartial includes the field.
       */
      public BioCommon.Algorithms.Builder getAlgorithmsBuilder() {

        onChanged();
        return getAlgorithmsFieldBuilder().getBuilder();
      }
      @Override
      public BioCommon.AlgorithmsOrBuilder getAlgorithmsOrBuilder() {
        if (algorithmsBuilder_ != null) {
          return algorithmsBuilder_.getMessageOrBuilder();
        } else {
          return algorithms_ == null ?
                  BioCommon.Algorithms.getDefaultInstance() : algorithms_;
        }
      }

      /**
       * Creates the nested builder once, moving the current value into it and nulling algorithms_
       * to keep the value in a single place; isClean tells it whether this Builder already has
       * unreported changes.
       */
      private SingleFieldBuilderV3<
              BioCommon.Algorithms, BioCommon.Algorithms.Builder, BioCommon.AlgorithmsOrBuilder>
      getAlgorithmsFieldBuilder() {
        if (algorithmsBuilder_ == null) {
          algorithmsBuilder_ = new SingleFieldBuilderV3<BioCommon.Algorithms, BioCommon.Algorithms.Builder, BioCommon.AlgorithmsOrBuilder>(
                  getAlgorithms(), getParentForChildren(), isClean());
          algorithms_ = null;
        }
        return algorithmsBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty instance: getDefaultInstance returns it, newBuilder starts from it, and
     * toBuilder recognizes it by identity to skip copying.
     */
    private static final AuthMatcherConfiguration DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AuthMatcherConfiguration();
    }

    public static AuthMatcherConfiguration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser for this type; parsePartialFrom builds through the stream constructor, and the
     * inherited parseFrom methods add the initialization check on top.
     */
    private static final Parser<AuthMatcherConfiguration>
            PARSER = new AbstractParser<AuthMatcherConfiguration>() {
      @Override
      public AuthMatcherConfiguration parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new AuthMatcherConfiguration(input, extensionRegistry);
      }
    };

    /**
     * Exposes the same PARSER, which other messages need in order to read this one as a nested
     * field.
     */
    public static Parser<AuthMatcherConfiguration> parser() {
      return PARSER;
    }

    @Override
    public Parser<AuthMatcherConfiguration> getParserForType() {
      return PARSER;
    }

    @Override
    public AuthMatcherConfiguration getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Request holding a verify mode, matching parameters and two Records to compare, one captured
   * and one reference. The three message fields are absent when null, while verifyMode is a plain
   * enum number with no has-bit, so a zero value cannot be told apart from one that was never set.
   */
  public static final class AuthVerifyRecordRequest extends
          GeneratedMessageV3 implements
          AuthVerifyRecordRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    private AuthVerifyRecordRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * An unset verifyMode reads as 0, the same value the Builder's clear and clearVerifyMode leave
     * behind.
     */
    private AuthVerifyRecordRequest() {
      verifyMode_ = 0;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
      return new AuthVerifyRecordRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same parsing loop as the configuration message: field 1 arrives as a varint enum under tag
     * 8, and fields 2 to 4 as length-delimited messages under tags 18, 26 and 34, each being (n <<
     * 3) | 2.
     */
    private AuthVerifyRecordRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // The raw number is stored without checking it against VerifyMode, so a number this
              // code has no constant for survives a parse and re-serialize, while getVerifyMode
              // reports it as UNRECOGNIZED.
              int rawValue = input.readEnum();

              verifyMode_ = rawValue;
              break;
            }
            case 18: {
              MatchingParameters.Builder subBuilder = null;
              if (matchingParameters_ != null) {
                subBuilder = matchingParameters_.toBuilder();
              }
              matchingParameters_ = input.readMessage(MatchingParameters.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(matchingParameters_);
                matchingParameters_ = subBuilder.buildPartial();
              }

              break;
            }
            // A capturedRecord that appears twice is merged into its first occurrence, just as
            // matchingParameters above and referenceRecord below.
            case 26: {
              Record.Builder subBuilder = null;
              if (capturedRecord_ != null) {
                subBuilder = capturedRecord_.toBuilder();
              }
              capturedRecord_ = input.readMessage(Record.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(capturedRecord_);
                capturedRecord_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              Record.Builder subBuilder = null;
              if (referenceRecord_ != null) {
                subBuilder = referenceRecord_.toBuilder();
              }
              referenceRecord_ = input.readMessage(Record.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(referenceRecord_);
                referenceRecord_ = subBuilder.buildPartial();
              }

              break;
            }
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthVerifyRecordRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthVerifyRecordRequest_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      AuthVerifyRecordRequest.class, Builder.class);
    }

    public static final int VERIFYMODE_FIELD_NUMBER = 1;
    private int verifyMode_;
    @Override public int getVerifyModeValue() {
      return verifyMode_;
    }
    /**
     * valueOf yields null for numbers with no constant, which becomes UNRECOGNIZED here; callers
     * that need the exact number use getVerifyModeValue.
     */
    @Override public MatcherCommon.VerifyMode getVerifyMode() {
      MatcherCommon.VerifyMode result = MatcherCommon.VerifyMode.valueOf(verifyMode_);
      return result == null ? MatcherCommon.VerifyMode.UNRECOGNIZED : result;
    }

    public static final int MATCHINGPARAMETERS_FIELD_NUMBER = 2;
    private MatchingParameters matchingParameters_;

    @Override
    public boolean hasMatchingParameters() {
      return matchingParameters_ != null;
    }

    @Override
    public MatchingParameters getMatchingParameters() {
      return matchingParameters_ == null ? MatchingParameters.getDefaultInstance() : matchingParameters_;
    }

    @Override
    public MatchingParametersOrBuilder getMatchingParametersOrBuilder() {
      return getMatchingParameters();
    }

    public static final int CAPTUREDRECORD_FIELD_NUMBER = 3;
    private Record capturedRecord_;

    @Override
    public boolean hasCapturedRecord() {
      return capturedRecord_ != null;
    }

    @Override
    public Record getCapturedRecord() {
      return capturedRecord_ == null ? Record.getDefaultInstance() : capturedRecord_;
    }

    @Override
    public RecordOrBuilder getCapturedRecordOrBuilder() {
      return getCapturedRecord();
    }

    public static final int REFERENCERECORD_FIELD_NUMBER = 4;
    private Record referenceRecord_;

    @Override
    public boolean hasReferenceRecord() {
      return referenceRecord_ != null;
    }

    @Override
    public Record getReferenceRecord() {
      return referenceRecord_ == null ? Record.getDefaultInstance() : referenceRecord_;
    }

    @Override
    public RecordOrBuilder getReferenceRecordOrBuilder() {
      return getReferenceRecord();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // verifyMode is skipped when it equals NN_ONLY's number, so that value costs no bytes on the
      // wire; the three messages are written only when non-null, in field order 2 to 4.
      if (verifyMode_ != MatcherCommon.VerifyMode.NN_ONLY.getNumber()) {
        output.writeEnum(1, verifyMode_);
      }
      if (matchingParameters_ != null) {
        output.writeMessage(2, getMatchingParameters());
      }
      if (capturedRecord_ != null) {
        output.writeMessage(3, getCapturedRecord());
      }
      if (referenceRecord_ != null) {
        output.writeMessage(4, getReferenceRecord());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Applies the same skip rules as writeTo so the cached size matches the bytes actually
      // written.
      if (verifyMode_ != MatcherCommon.VerifyMode.NN_ONLY.getNumber()) {
        size += CodedOutputStream
                .computeEnumSize(1, verifyMode_);
      }
      if (matchingParameters_ != null) {
        size += CodedOutputStream
                .computeMessageSize(2, getMatchingParameters());
      }
      if (capturedRecord_ != null) {
        size += CodedOutputStream
                .computeMessageSize(3, getCapturedRecord());
      }
      if (referenceRecord_ != null) {
        size += CodedOutputStream
                .computeMessageSize(4, getReferenceRecord());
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
      if (!(obj instanceof AuthVerifyRecordRequest)) {
        return super.equals(obj);
      }
      AuthVerifyRecordRequest other = (AuthVerifyRecordRequest) obj;

      // Compares the raw verifyMode numbers, so two requests holding different unknown numbers are
      // unequal even though both report UNRECOGNIZED.
      if (verifyMode_ != other.verifyMode_) return false;
      if (hasMatchingParameters() != other.hasMatchingParameters()) return false;
      if (hasMatchingParameters()) {
        if (!getMatchingParameters()
                .equals(other.getMatchingParameters())) return false;
      }
      if (hasCapturedRecord() != other.hasCapturedRecord()) return false;
      if (hasCapturedRecord()) {
        if (!getCapturedRecord()
                .equals(other.getCapturedRecord())) return false;
      }
      if (hasReferenceRecord() != other.hasReferenceRecord()) return false;
      if (hasReferenceRecord()) {
        if (!getReferenceRecord()
                .equals(other.getReferenceRecord())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // verifyMode is always mixed in, even at 0, because it has no presence to test; equals
      // likewise always compares it.
      hash = (37 * hash) + VERIFYMODE_FIELD_NUMBER;
      hash = (53 * hash) + verifyMode_;
      if (hasMatchingParameters()) {
        hash = (37 * hash) + MATCHINGPARAMETERS_FIELD_NUMBER;
        hash = (53 * hash) + getMatchingParameters().hashCode();
      }
      if (hasCapturedRecord()) {
        hash = (37 * hash) + CAPTUREDRECORD_FIELD_NUMBER;
        hash = (53 * hash) + getCapturedRecord().hashCode();
      }
      if (hasReferenceRecord()) {
        hash = (37 * hash) + REFERENCERECORD_FIELD_NUMBER;
        hash = (53 * hash) + getReferenceRecord().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static AuthVerifyRecordRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthVerifyRecordRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthVerifyRecordRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthVerifyRecordRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthVerifyRecordRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthVerifyRecordRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthVerifyRecordRequest parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AuthVerifyRecordRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AuthVerifyRecordRequest parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static AuthVerifyRecordRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AuthVerifyRecordRequest parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AuthVerifyRecordRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AuthVerifyRecordRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Holds verifyMode as a raw int and each of the three message fields either as a finished
     * message or as a nested builder, with the same single-holder rule as
     * AuthMatcherConfiguration.Builder applied to each field on its own.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements

            AuthVerifyRecordRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthVerifyRecordRequest_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthVerifyRecordRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AuthVerifyRecordRequest.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets verifyMode to 0 and drops all three message fields together with any nested
       * builders that had been handed out.
       */
      @Override
      public Builder clear() {
        super.clear();
        verifyMode_ = 0;

        if (matchingParametersBuilder_ == null) {
          matchingParameters_ = null;
        } else {
          matchingParameters_ = null;
          matchingParametersBuilder_ = null;
        }
        if (capturedRecordBuilder_ == null) {
          capturedRecord_ = null;
        } else {
          capturedRecord_ = null;
          capturedRecordBuilder_ = null;
        }
        if (referenceRecordBuilder_ == null) {
          referenceRecord_ = null;
        } else {
          referenceRecord_ = null;
          referenceRecordBuilder_ = null;
        }
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthVerifyRecordRequest_descriptor;
      }

      @Override
      public AuthVerifyRecordRequest getDefaultInstanceForType() {
        return AuthVerifyRecordRequest.getDefaultInstance();
      }

      @Override
      public AuthVerifyRecordRequest build() {
        AuthVerifyRecordRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies verifyMode directly because it has no has-bit, and builds any nested builders into
       * messages; fields never set stay null and read as absent in the result.
       */
      @Override
      public AuthVerifyRecordRequest buildPartial() {
        AuthVerifyRecordRequest result = new AuthVerifyRecordRequest(this);
        result.verifyMode_ = verifyMode_;
        if (matchingParametersBuilder_ == null) {
          result.matchingParameters_ = matchingParameters_;
        } else {
          result.matchingParameters_ = matchingParametersBuilder_.build();
        }
        if (capturedRecordBuilder_ == null) {
          result.capturedRecord_ = capturedRecord_;
        } else {
          result.capturedRecord_ = capturedRecordBuilder_.build();
        }
        if (referenceRecordBuilder_ == null) {
          result.referenceRecord_ = referenceRecord_;
        } else {
          result.referenceRecord_ = referenceRecordBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
              com.google.protobuf.Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
              com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              com.google.protobuf.Descriptors.FieldDescriptor field,
              int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              com.google.protobuf.Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof AuthVerifyRecordRequest) {
          return mergeFrom((AuthVerifyRecordRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A verifyMode of 0 in other is treated as unset and leaves this one alone, so a merge can
       * change the mode but never reset it to 0. Present message fields are merged into existing
       * values. Example: this holds mode number 2 and other holds 0, so the result keeps 2.
       */
      public Builder mergeFrom(AuthVerifyRecordRequest other) {
        if (other == AuthVerifyRecordRequest.getDefaultInstance()) return this;
        if (other.verifyMode_ != 0) {
          setVerifyModeValue(other.getVerifyModeValue());
        }
        if (other.hasMatchingParameters()) {
          mergeMatchingParameters(other.getMatchingParameters());
        }
        if (other.hasCapturedRecord()) {
          mergeCapturedRecord(other.getCapturedRecord());
        }
        if (other.hasReferenceRecord()) {
          mergeReferenceRecord(other.getReferenceRecord());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * As in the configuration Builder, the fields read before a parse error are merged in before
       * the exception propagates.
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        AuthVerifyRecordRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AuthVerifyRecordRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int verifyMode_ = 0;
      @Override public int getVerifyModeValue() {
        return verifyMode_;
      }
      /**
       * Accepts any int, including numbers VerifyMode has no constant for; getVerifyMode then
       * returns UNRECOGNIZED while writeTo still sends the number as given.
       */
      public Builder setVerifyModeValue(int value) {

        verifyMode_ = value;
        onChanged();
        return this;
      }
      @Override
      public MatcherCommon.VerifyMode getVerifyMode() {
        MatcherCommon.VerifyMode result = MatcherCommon.VerifyMode.valueOf(verifyMode_);
        return result == null ? MatcherCommon.VerifyMode.UNRECOGNIZED : result;
      }
      /**
       * Stores the constant's number, so reading back through getVerifyModeValue yields
       * value.getNumber(); null is rejected.
       */
      public Builder setVerifyMode(MatcherCommon.VerifyMode value) {
        if (value == null) {
          throw new NullPointerException();
        }

        verifyMode_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Back to 0, which is the same state as never set, since there is no has-bit to clear.
       */
      public Builder clearVerifyMode() {

        verifyMode_ = 0;
        onChanged();
        return this;
      }
      private MatchingParameters matchingParameters_;
      private SingleFieldBuilderV3<
              MatchingParameters, MatchingParameters.Builder, MatchingParametersOrBuilder> matchingParametersBuilder_;

      @Override
      public boolean hasMatchingParameters() {
        // True once a nested builder exists, even an unedited one, since buildPartial will then
        // produce a non-null value.
        return matchingParametersBuilder_ != null || matchingParameters_ != null;
      }

      @Override
      public MatchingParameters getMatchingParameters() {
        if (matchingParametersBuilder_ == null) {
          return matchingParameters_ == null ? MatchingParameters.getDefaultInstance() : matchingParameters_;
        } else {
          return matchingParametersBuilder_.getMessage();
        }
      }

      /**
       * Replaces any earlier parameters outright; use mergeMatchingParameters to combine instead.
       */
      public Builder setMatchingParameters(MatchingParameters value) {
        if (matchingParametersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          matchingParameters_ = value;
          onChanged();
        } else {
          matchingParametersBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * The passed builder is built at once, so changes made to it afterwards are not seen here.
       */
      public Builder setMatchingParameters(
              MatchingParameters.Builder builderForValue) {
        if (matchingParametersBuilder_ == null) {
          matchingParameters_ = builderForValue.build();
          onChanged();
        } else {
          matchingParametersBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merges into the present value with value's set fields winning, or stores value directly
       * when nothing is present; a nested builder, if one exists, does the merge itself.
       */
      public Builder mergeMatchingParameters(MatchingParameters value) {
        if (matchingParametersBuilder_ == null) {
          if (matchingParameters_ != null) {
            matchingParameters_ =
                    MatchingParameters.newBuilder(matchingParameters_).mergeFrom(value).buildPartial();
          } else {
            matchingParameters_ = value;
          }
          onChanged();
        } else {
          matchingParametersBuilder_.mergeFrom(value);
        }

        return this;
      }
      public Builder clearMatchingParameters() {
        if (matchingParametersBuilder_ == null) {
          matchingParameters_ = null;
          onChanged();
        } else {
          matchingParameters_ = null;
          matchingParametersBuilder_ = null;
        }

        return this;
      }
      /**
       * Moves the parameters into nested-builder mode and returns the editable builder; after this
       * call hasMatchingParameters is true even if the builder is left untouched.
       */
      public MatchingParameters.Builder getMatchingParametersBuilder() {

        onChanged();
        return getMatchingParametersFieldBuilder().getBuilder();
      }
      @Override
      public MatchingParametersOrBuilder getMatchingParametersOrBuilder() {
        if (matchingParametersBuilder_ != null) {
          return matchingParametersBuilder_.getMessageOrBuilder();
        } else {
          return matchingParameters_ == null ?
                  MatchingParameters.getDefaultInstance() : matchingParameters_;
        }
      }

      private SingleFieldBuilderV3<
              MatchingParameters, MatchingParameters.Builder, MatchingParametersOrBuilder>
      getMatchingParametersFieldBuilder() {
        if (matchingParametersBuilder_ == null) {
          // Seeded with the current value or the empty default, after which matchingParameters_ is
          // nulled so the value lives in one place only.
          matchingParametersBuilder_ = new SingleFieldBuilderV3<MatchingParameters, MatchingParameters.Builder, MatchingParametersOrBuilder>(
                  getMatchingParameters(), getParentForChildren(), isClean());
          matchingParameters_ = null;
        }
        return matchingParametersBuilder_;
      }

      private Record capturedRecord_;
      private SingleFieldBuilderV3<
              Record, Record.Builder, RecordOrBuilder> capturedRecordBuilder_;

      @Override
      public boolean hasCapturedRecord() {
        return capturedRecordBuilder_ != null || capturedRecord_ != null;
      }

      @Override
      public Record getCapturedRecord() {
        if (capturedRecordBuilder_ == null) {
          return capturedRecord_ == null ? Record.getDefaultInstance() : capturedRecord_;
        } else {
          return capturedRecordBuilder_.getMessage();
        }
      }

      /**
       * Replaces the captured record outright; null is rejected when no nested builder exists.
       */
      public Builder setCapturedRecord(Record value) {
        if (capturedRecordBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          capturedRecord_ = value;
          onChanged();
        } else {
          capturedRecordBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setCapturedRecord(
              Record.Builder builderForValue) {
        if (capturedRecordBuilder_ == null) {
          capturedRecord_ = builderForValue.build();
          onChanged();
        } else {
          capturedRecordBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * When a captured record is present, value's set fields are merged over it; otherwise value
       * becomes the captured record as is.
       */
      public Builder mergeCapturedRecord(Record value) {
        if (capturedRecordBuilder_ == null) {
          if (capturedRecord_ != null) {
            capturedRecord_ =
                    Record.newBuilder(capturedRecord_).mergeFrom(value).buildPartial();
          } else {
            capturedRecord_ = value;
          }
          onChanged();
        } else {
          capturedRecordBuilder_.mergeFrom(value);
        }

        return this;
      }
      public Builder clearCapturedRecord() {
        if (capturedRecordBuilder_ == null) {
          capturedRecord_ = null;
          onChanged();
        } else {
          capturedRecord_ = null;
          capturedRecordBuilder_ = null;
        }

        return this;
      }
      /**
       * Returns a live builder for the captured record and marks the field present from this point
       * on.
       */
      public Record.Builder getCapturedRecordBuilder() {

        onChanged();
        return getCapturedRecordFieldBuilder().getBuilder();
      }
      @Override
      public RecordOrBuilder getCapturedRecordOrBuilder() {
        if (capturedRecordBuilder_ != null) {
          return capturedRecordBuilder_.getMessageOrBuilder();
        } else {
          return capturedRecord_ == null ?
                  Record.getDefaultInstance() : capturedRecord_;
        }
      }

      private SingleFieldBuilderV3<
              Record, Record.Builder, RecordOrBuilder>
      getCapturedRecordFieldBuilder() {
        if (capturedRecordBuilder_ == null) {
          capturedRecordBuilder_ = new SingleFieldBuilderV3<Record, Record.Builder, RecordOrBuilder>(
                  getCapturedRecord(), getParentForChildren(), isClean());
          capturedRecord_ = null;
        }
        return capturedRecordBuilder_;
      }

      private Record referenceRecord_;
      private SingleFieldBuilderV3<
              Record, Record.Builder, RecordOrBuilder> referenceRecordBuilder_;

      @Override
      public boolean hasReferenceRecord() {
        return referenceRecordBuilder_ != null || referenceRecord_ != null;
      }

      @Override
      public Record getReferenceRecord() {
        if (referenceRecordBuilder_ == null) {
          return referenceRecord_ == null ? Record.getDefaultInstance() : referenceRecord_;
        } else {
          return referenceRecordBuilder_.getMessage();
        }
      }

      /**
       * Replaces the reference record outright, following the same null and nested-builder rules
       * as setCapturedRecord.
       */
      public Builder setReferenceRecord(Record value) {
        if (referenceRecordBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          referenceRecord_ = value;
          onChanged();
        } else {
          referenceRecordBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setReferenceRecord(
              Record.Builder builderForValue) {
        if (referenceRecordBuilder_ == null) {
          referenceRecord_ = builderForValue.build();
          onChanged();
        } else {
          referenceRecordBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merges value over an existing reference record, or stores it directly when none is
       * present.
       */
      public Builder mergeReferenceRecord(Record value) {
        if (referenceRecordBuilder_ == null) {
          if (referenceRecord_ != null) {
            referenceRecord_ =
                    Record.newBuilder(referenceRecord_).mergeFrom(value).buildPartial();
          } else {
            referenceRecord_ = value;
          }
          onChanged();
        } else {
          referenceRecordBuilder_.mergeFrom(value);
        }

        return this;
      }
      public Builder clearReferenceRecord() {
        if (referenceRecordBuilder_ == null) {
          referenceRecord_ = null;
          onChanged();
        } else {
          referenceRecord_ = null;
          referenceRecordBuilder_ = null;
        }

        return this;
      }
      /**
       * Returns a live builder for the reference record; edits to it show up in the next
       * buildPartial.
       */
      public Record.Builder getReferenceRecordBuilder() {

        onChanged();
        return getReferenceRecordFieldBuilder().getBuilder();
      }
      @Override
      public RecordOrBuilder getReferenceRecordOrBuilder() {
        if (referenceRecordBuilder_ != null) {
          return referenceRecordBuilder_.getMessageOrBuilder();
        } else {
          return referenceRecord_ == null ?
                  Record.getDefaultInstance() : referenceRecord_;
        }
      }

      private SingleFieldBuilderV3<
              Record, Record.Builder, RecordOrBuilder>
      getReferenceRecordFieldBuilder() {
        if (referenceRecordBuilder_ == null) {
          referenceRecordBuilder_ = new SingleFieldBuilderV3<Record, Record.Builder, RecordOrBuilder>(
                  getReferenceRecord(), getParentForChildren(), isClean());
          referenceRecord_ = null;
        }
        return referenceRecordBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty request returned by getDefaultInstance; newBuilder starts from it and mergeFrom
     * returns early when handed it.
     */
    private static final AuthVerifyRecordRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AuthVerifyRecordRequest();
    }

    public static AuthVerifyRecordRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser for this type; nested readers and every parseFrom overload go through it.
     */
    private static final Parser<AuthVerifyRecordRequest>
            PARSER = new AbstractParser<AuthVerifyRecordRequest>() {
      @Override
      public AuthVerifyRecordRequest parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new AuthVerifyRecordRequest(input, extensionRegistry);
      }
    };

    public static Parser<AuthVerifyRecordRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<AuthVerifyRecordRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public AuthVerifyRecordRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Same shape as AuthVerifyRecordRequest, comparing a captured and a reference Template under a
   * MinexTemplateType in place of two Records under a VerifyMode. Field numbers and tags (8, 18,
   * 26, 34) line up one to one, and minexTemplateType likewise has no has-bit.
   */
  public static final class AuthVerifyMinexRecordRequest extends
          GeneratedMessageV3 implements
          AuthVerifyMinexRecordRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    private AuthVerifyMinexRecordRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * An unset minexTemplateType reads as 0, the value the Builder's clear also restores.
     */
    private AuthVerifyMinexRecordRequest() {
      minexTemplateType_ = 0;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
      return new AuthVerifyMinexRecordRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads minexTemplateType under tag 8 and the parameters and two templates under tags 18, 26
     * and 34; repeated template fields are merged into their first occurrence.
     */
    private AuthVerifyMinexRecordRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // Stored without a range check, so numbers MinexTemplateType has no constant for are
              // kept and written back out.
              int rawValue = input.readEnum();

              minexTemplateType_ = rawValue;
              break;
            }
            case 18: {
              MatchingParameters.Builder subBuilder = null;
              if (matchingParameters_ != null) {
                subBuilder = matchingParameters_.toBuilder();
              }
              matchingParameters_ = input.readMessage(MatchingParameters.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(matchingParameters_);
                matchingParameters_ = subBuilder.buildPartial();
              }

              break;
            }
            case 26: {
              Template.Builder subBuilder = null;
              if (capturedTemplate_ != null) {
                subBuilder = capturedTemplate_.toBuilder();
              }
              capturedTemplate_ = input.readMessage(Template.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(capturedTemplate_);
                capturedTemplate_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              Template.Builder subBuilder = null;
              if (referenceTemplate_ != null) {
                subBuilder = referenceTemplate_.toBuilder();
              }
              referenceTemplate_ = input.readMessage(Template.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(referenceTemplate_);
                referenceTemplate_ = subBuilder.buildPartial();
              }

              break;
            }
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthVerifyMinexRecordRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthVerifyMinexRecordRequest_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      AuthVerifyMinexRecordRequest.class, Builder.class);
    }

    public static final int MINEXTEMPLATETYPE_FIELD_NUMBER = 1;
    private int minexTemplateType_;
    @Override public int getMinexTemplateTypeValue() {
      return minexTemplateType_;
    }
    /**
     * Maps unknown numbers to UNRECOGNIZED; getMinexTemplateTypeValue returns the exact number
     * instead.
     */
    @Override public FingerCommon.MinexTemplateType getMinexTemplateType() {
      FingerCommon.MinexTemplateType result = FingerCommon.MinexTemplateType.valueOf(minexTemplateType_);
      return result == null ? FingerCommon.MinexTemplateType.UNRECOGNIZED : result;
    }

    public static final int MATCHINGPARAMETERS_FIELD_NUMBER = 2;
    private MatchingParameters matchingParameters_;

    @Override
    public boolean hasMatchingParameters() {
      return matchingParameters_ != null;
    }

    @Override
    public MatchingParameters getMatchingParameters() {
      return matchingParameters_ == null ? MatchingParameters.getDefaultInstance() : matchingParameters_;
    }

    @Override
    public MatchingParametersOrBuilder getMatchingParametersOrBuilder() {
      return getMatchingParameters();
    }

    public static final int CAPTUREDTEMPLATE_FIELD_NUMBER = 3;
    private Template capturedTemplate_;

    @Override
    public boolean hasCapturedTemplate() {
      return capturedTemplate_ != null;
    }

    @Override
    public Template getCapturedTemplate() {
      return capturedTemplate_ == null ? Template.getDefaultInstance() : capturedTemplate_;
    }

    @Override
    public TemplateOrBuilder getCapturedTemplateOrBuilder() {
      return getCapturedTemplate();
    }

    public static final int REFERENCETEMPLATE_FIELD_NUMBER = 4;
    private Template referenceTemplate_;

    @Override
    public boolean hasReferenceTemplate() {
      return referenceTemplate_ != null;
    }

    @Override
    public Template getReferenceTemplate() {
      return referenceTemplate_ == null ? Template.getDefaultInstance() : referenceTemplate_;
    }

    @Override
    public TemplateOrBuilder getReferenceTemplateOrBuilder() {
      return getReferenceTemplate();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // minexTemplateType is left out when it equals NistTemplate's number; the three messages go
      // out only when non-null, in field order.
      if (minexTemplateType_ != FingerCommon.MinexTemplateType.NistTemplate.getNumber()) {
        output.writeEnum(1, minexTemplateType_);
      }
      if (matchingParameters_ != null) {
        output.writeMessage(2, getMatchingParameters());
      }
      if (capturedTemplate_ != null) {
        output.writeMessage(3, getCapturedTemplate());
      }
      if (referenceTemplate_ != null) {
        output.writeMessage(4, getReferenceTemplate());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Follows the same skip rules as writeTo so the cached size matches the written bytes.
      if (minexTemplateType_ != FingerCommon.MinexTemplateType.NistTemplate.getNumber()) {
        size += CodedOutputStream
                .computeEnumSize(1, minexTemplateType_);
      }
      if (matchingParameters_ != null) {
        size += CodedOutputStream
                .computeMessageSize(2, getMatchingParameters());
      }
      if (capturedTemplate_ != null) {
        size += CodedOutputStream
                .computeMessageSize(3, getCapturedTemplate());
      }
      if (referenceTemplate_ != null) {
        size += CodedOutputStream
                .computeMessageSize(4, getReferenceTemplate());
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
      if (!(obj instanceof AuthVerifyMinexRecordRequest)) {
        return super.equals(obj);
      }
      AuthVerifyMinexRecordRequest other = (AuthVerifyMinexRecordRequest) obj;

      // Compares raw type numbers, then presence and contents of each message field, then unknown
      // fields.
      if (minexTemplateType_ != other.minexTemplateType_) return false;
      if (hasMatchingParameters() != other.hasMatchingParameters()) return false;
      if (hasMatchingParameters()) {
        if (!getMatchingParameters()
                .equals(other.getMatchingParameters())) return false;
      }
      if (hasCapturedTemplate() != other.hasCapturedTemplate()) return false;
      if (hasCapturedTemplate()) {
        if (!getCapturedTemplate()
                .equals(other.getCapturedTemplate())) return false;
      }
      if (hasReferenceTemplate() != other.hasReferenceTemplate()) return false;
      if (hasReferenceTemplate()) {
        if (!getReferenceTemplate()
                .equals(other.getReferenceTemplate())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The template type is always mixed in, as it has no presence to test; the three message
      // fields only when present.
      hash = (37 * hash) + MINEXTEMPLATETYPE_FIELD_NUMBER;
      hash = (53 * hash) + minexTemplateType_;
      if (hasMatchingParameters()) {
        hash = (37 * hash) + MATCHINGPARAMETERS_FIELD_NUMBER;
        hash = (53 * hash) + getMatchingParameters().hashCode();
      }
      if (hasCapturedTemplate()) {
        hash = (37 * hash) + CAPTUREDTEMPLATE_FIELD_NUMBER;
        hash = (53 * hash) + getCapturedTemplate().hashCode();
      }
      if (hasReferenceTemplate()) {
        hash = (37 * hash) + REFERENCETEMPLATE_FIELD_NUMBER;
        hash = (53 * hash) + getReferenceTemplate().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static AuthVerifyMinexRecordRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthVerifyMinexRecordRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthVerifyMinexRecordRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthVerifyMinexRecordRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthVerifyMinexRecordRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthVerifyMinexRecordRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthVerifyMinexRecordRequest parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AuthVerifyMinexRecordRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AuthVerifyMinexRecordRequest parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static AuthVerifyMinexRecordRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AuthVerifyMinexRecordRequest parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AuthVerifyMinexRecordRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AuthVerifyMinexRecordRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for the template request, keeping the template type as a raw int and each message
     * field either as a finished message or as a nested builder, never both at once.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements

            AuthVerifyMinexRecordRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthVerifyMinexRecordRequest_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthVerifyMinexRecordRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AuthVerifyMinexRecordRequest.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the template type to 0 and drops all three message fields together with any nested
       * builders that had been handed out.
       */
      @Override
      public Builder clear() {
        super.clear();
        minexTemplateType_ = 0;

        if (matchingParametersBuilder_ == null) {
          matchingParameters_ = null;
        } else {
          matchingParameters_ = null;
          matchingParametersBuilder_ = null;
        }
        if (capturedTemplateBuilder_ == null) {
          capturedTemplate_ = null;
        } else {
          capturedTemplate_ = null;
          capturedTemplateBuilder_ = null;
        }
        if (referenceTemplateBuilder_ == null) {
          referenceTemplate_ = null;
        } else {
          referenceTemplate_ = null;
          referenceTemplateBuilder_ = null;
        }
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return Tech5.OmniMatch.AuthMatcher.internal_static_Tech5_OmniMatch_AuthVerifyMinexRecordRequest_descriptor;
      }

      @Override
      public AuthVerifyMinexRecordRequest getDefaultInstanceForType() {
        return AuthVerifyMinexRecordRequest.getDefaultInstance();
      }

      @Override
      public AuthVerifyMinexRecordRequest build() {
        AuthVerifyMinexRecordRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The type number is copied as is; nested builders are built into messages, so the result
       * does not follow later edits to this Builder.
       */
      @Override
      public AuthVerifyMinexRecordRequest buildPartial() {
        AuthVerifyMinexRecordRequest result = new AuthVerifyMinexRecordRequest(this);
        result.minexTemplateType_ = minexTemplateType_;
        if (matchingParametersBuilder_ == null) {
          result.matchingParameters_ = matchingParameters_;
        } else {
          result.matchingParameters_ = matchingParametersBuilder_.build();
        }
        if (capturedTemplateBuilder_ == null) {
          result.capturedTemplate_ = capturedTemplate_;
        } else {
          result.capturedTemplate_ = capturedTemplateBuilder_.build();
        }
        if (referenceTemplateBuilder_ == null) {
          result.referenceTemplate_ = referenceTemplate_;
        } else {
          result.referenceTemplate_ = referenceTemplateBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
              com.google.protobuf.Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
              com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              com.google.protobuf.Descriptors.FieldDescriptor field,
              int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              com.google.protobuf.Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof AuthVerifyMinexRecordRequest) {
          return mergeFrom((AuthVerifyMinexRecordRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A template type of 0 in other counts as unset and is not copied; present message fields
       * are merged into existing values rather than replacing them. Example: this has type number
       * 1 and other has 0, so the result keeps 1.
       */
      public Builder mergeFrom(AuthVerifyMinexRecordRequest other) {
        if (other == AuthVerifyMinexRecordRequest.getDefaultInstance()) return this;
        if (other.minexTemplateType_ != 0) {
          setMinexTemplateTypeValue(other.getMinexTemplateTypeValue());
        }
        if (other.hasMatchingParameters()) {
          mergeMatchingParameters(other.getMatchingParameters());
        }
        if (other.hasCapturedTemplate()) {
          mergeCapturedTemplate(other.getCapturedTemplate());
        }
        if (other.hasReferenceTemplate()) {
          mergeReferenceTemplate(other.getReferenceTemplate());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Fields read before a parse failure are merged in before the exception is rethrown, so the
       * Builder may be partly updated.
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        AuthVerifyMinexRecordRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AuthVerifyMinexRecordRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int minexTemplateType_ = 0;
      @Override public int getMinexTemplateTypeValue() {
        return minexTemplateType_;
      }
      /**
       * Any int is accepted; an unknown number reads back as UNRECOGNIZED but is still serialized
       * as given.
       */
      public Builder setMinexTemplateTypeValue(int value) {

        minexTemplateType_ = value;
        onChanged();
        return this;
      }
      @Override
      public FingerCommon.MinexTemplateType getMinexTemplateType() {
        FingerCommon.MinexTemplateType result = FingerCommon.MinexTemplateType.valueOf(minexTemplateType_);
        return result == null ? FingerCommon.MinexTemplateType.UNRECOGNIZED : result;
      }
      /**
       * Stores the constant's number; null is rejected.
       */
      public Builder setMinexTemplateType(FingerCommon.MinexTemplateType value) {
        if (value == null) {
          throw new NullPointerException();
        }

        minexTemplateType_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Returns the type to 0, which is indistinguishable from never set.
       */
      public Builder clearMinexTemplateType() {

        minexTemplateType_ = 0;
        onChanged();
        return this;
      }
      private MatchingParameters matchingParameters_;
      private SingleFieldBuilderV3<
              MatchingParameters, MatchingParameters.Builder, MatchingParametersOrBuilder> matchingParametersBuilder_;

      @Override
      public boolean hasMatchingParameters() {
        // True once a nested builder exists, since the built message will then carry the field
        // even if nothing was edited.
        return matchingParametersBuilder_ != null || matchingParameters_ != null;
      }

      @Override
      public MatchingParameters getMatchingParameters() {
        if (matchingParametersBuilder_ == null) {
          return matchingParameters_ == null ? MatchingParameters.getDefaultInstance() : matchingParameters_;
        } else {
          return matchingParametersBuilder_.getMessage();
        }
      }

      public Builder setMatchingParameters(MatchingParameters value) {
        if (matchingParametersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          matchingParameters_ = value;
          onChanged();
        } else {
          matchingParametersBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setMatchingParameters(
              MatchingParameters.Builder builderForValue) {
        if (matchingParametersBuilder_ == null) {
          matchingParameters_ = builderForValue.build();
          onChanged();
        } else {
          matchingParametersBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Combines with existing parameters, value's set fields winning; stores value directly when
       * nothing is present yet.
       */
      public Builder mergeMatchingParameters(MatchingParameters value) {
        if (matchingParametersBuilder_ == null) {
          if (matchingParameters_ != null) {
            matchingParameters_ =
                    MatchingParameters.newBuilder(matchingParameters_).mergeFrom(value).buildPartial();
          } else {
            matchingParameters_ = value;
          }
          onChanged();
        } else {
          matchingParametersBuilder_.mergeFrom(value);
        }

        return this;
      }
      public Builder clearMatchingParameters() {
        if (matchingParametersBuilder_ == null) {
          matchingParameters_ = null;
          onChanged();
        } else {
          matchingParameters_ = null;
          matchingParametersBuilder_ = null;
        }

        return this;
      }
      /**
       * Returns a live builder for the parameters and marks the field present from now on.
       */
      public MatchingParameters.Builder getMatchingParametersBuilder() {

        onChanged();
        return getMatchingParametersFieldBuilder().getBuilder();
      }
      @Override
      public MatchingParametersOrBuilder getMatchingParametersOrBuilder() {
        if (matchingParametersBuilder_ != null) {
          return matchingParametersBuilder_.getMessageOrBuilder();
        } else {
          return matchingParameters_ == null ?
                  MatchingParameters.getDefaultInstance() : matchingParameters_;
        }
      }

      private SingleFieldBuilderV3<
              MatchingParameters, MatchingParameters.Builder, MatchingParametersOrBuilder>
      getMatchingParametersFieldBuilder() {
        if (matchingParametersBuilder_ == null) {
          matchingParametersBuilder_ = new SingleFieldBuilderV3<MatchingParameters, MatchingParameters.Builder, MatchingParametersOrBuilder>(
                  getMatchingParameters(), getParentForChildren(), isClean());
          matchingParameters_ = null;
        }
        return matchingParametersBuilder_;
      }

      private Template capturedTemplate_;
      private SingleFieldBuilderV3<
              Template, Template.Builder, TemplateOrBuilder> capturedTemplateBuilder_;

      @Override
      public boolean hasCapturedTemplate() {
        return capturedTemplateBuilder_ != null || capturedTemplate_ != null;
      }

      @Override
      public Template getCapturedTemplate() {
        if (capturedTemplateBuilder_ == null) {
          return capturedTemplate_ == null ? Template.getDefaultInstance() : capturedTemplate_;
        } else {
          return capturedTemplateBuilder_.getMessage();
        }
      }

      /**
       * Replaces the captured template; null is rejected when no nested builder exists.
       */
      public Builder setCapturedTemplate(Template value) {
        if (capturedTemplateBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          capturedTemplate_ = value;
          onChanged();
        } else {
          capturedTemplateBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setCapturedTemplate(
              Template.Builder builderForValue) {
        if (capturedTemplateBuilder_ == null) {
          capturedTemplate_ = builderForValue.build();
          onChanged();
        } else {
          capturedTemplateBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merges value's set fields over an existing captured template, or adopts value when none is
       * present.
       */
      public Builder mergeCapturedTemplate(Template value) {
        if (capturedTemplateBuilder_ == null) {
          if (capturedTemplate_ != null) {
            capturedTemplate_ =
                    Template.newBuilder(capturedTemplate_).mergeFrom(value).buildPartial();
          } else {
            capturedTemplate_ = value;
          }
          onChanged();
        } else {
          capturedTemplateBuilder_.mergeFrom(value);
        }

        return this;
      }
      public Builder clearCapturedTemplate() {
        if (capturedTemplateBuilder_ == null) {
          capturedTemplate_ = null;
          onChanged();
        } else {
          capturedTemplate_ = null;
          capturedTemplateBuilder_ = null;
        }

        return this;
      }
      /**
       * Hands out a live builder for the captured template, moving any current value into it
       * first.
       */
      public Template.Builder getCapturedTemplateBuilder() {

        onChanged();
        return getCapturedTemplateFieldBuilder().getBuilder();
      }
      @Override
      public TemplateOrBuilder getCapturedTemplateOrBuilder() {
        if (capturedTemplateBuilder_ != null) {
          return capturedTemplateBuilder_.getMessageOrBuilder();
        } else {
          return capturedTemplate_ == null ?
                  Template.getDefaultInstance() : capturedTemplate_;
        }
      }

      private SingleFieldBuilderV3<
              Template, Template.Builder, TemplateOrBuilder>
      getCapturedTemplateFieldBuilder() {
        if (capturedTemplateBuilder_ == null) {
          capturedTemplateBuilder_ = new SingleFieldBuilderV3<Template, Template.Builder, TemplateOrBuilder>(
                  getCapturedTemplate(), getParentForChildren(), isClean());
          capturedTemplate_ = null;
        }
        return capturedTemplateBuilder_;
      }

      private Template referenceTemplate_;
      private SingleFieldBuilderV3<
              Template, Template.Builder, TemplateOrBuilder> referenceTemplateBuilder_;

      @Override
      public boolean hasReferenceTemplate() {
        return referenceTemplateBuilder_ != null || referenceTemplate_ != null;
      }

      @Override
      public Template getReferenceTemplate() {
        if (referenceTemplateBuilder_ == null) {
          return referenceTemplate_ == null ? Template.getDefaultInstance() : referenceTemplate_;
        } else {
          return referenceTemplateBuilder_.getMessage();
        }
      }

      /**
       * Replaces the reference template, with the same null and nested-builder rules as
       * setCapturedTemplate.
       */
      public Builder setReferenceTemplate(Template value) {
        if (referenceTemplateBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          referenceTemplate_ = value;
          onChanged();
        } else {
          referenceTemplateBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setReferenceTemplate(
              Template.Builder builderForValue) {
        if (referenceTemplateBuilder_ == null) {
          referenceTemplate_ = builderForValue.build();
          onChanged();
        } else {
          referenceTemplateBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merges over an existing reference template or stores value directly when there is none.
       */
      public Builder mergeReferenceTemplate(Template value) {
        if (referenceTemplateBuilder_ == null) {
          if (referenceTemplate_ != null) {
            referenceTemplate_ =
                    Template.newBuilder(referenceTemplate_).mergeFrom(value).buildPartial();
          } else {
            referenceTemplate_ = value;
          }
          onChanged();
        } else {
          referenceTemplateBuilder_.mergeFrom(value);
        }

        return this;
      }
      public Builder clearReferenceTemplate() {
        if (referenceTemplateBuilder_ == null) {
          referenceTemplate_ = null;
          onChanged();
        } else {
          referenceTemplate_ = null;
          referenceTemplateBuilder_ = null;
        }

        return this;
      }
      /**
       * Returns a live builder for the reference template; calling it makes hasReferenceTemplate
       * true.
       */
      public Template.Builder getReferenceTemplateBuilder() {

        onChanged();
        return getReferenceTemplateFieldBuilder().getBuilder();
      }
      @Override
      public TemplateOrBuilder getReferenceTemplateOrBuilder() {
        if (referenceTemplateBuilder_ != null) {
          return referenceTemplateBuilder_.getMessageOrBuilder();
        } else {
          return referenceTemplate_ == null ?
                  Template.getDefaultInstance() : referenceTemplate_;
        }
      }

      private SingleFieldBuilderV3<
              Template, Template.Builder, TemplateOrBuilder>
      getReferenceTemplateFieldBuilder() {
        // Created on first use, seeded with the current value or the empty default;
        // referenceTemplate_ is then nulled so only the builder holds the value.
        if (referenceTemplateBuilder_ == null) {
          referenceTemplateBuilder_ = new SingleFieldBuilderV3<Template, Template.Builder, TemplateOrBuilder>(
                  getReferenceTemplate(), getParentForChildren(), isClean());
          referenceTemplate_ = null;
        }
        return referenceTemplateBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty request, returned by getDefaultInstance and recognized by identity in toBuilder
     * and mergeFrom.
     */
    private static final AuthVerifyMinexRecordRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AuthVerifyMinexRecordRequest();
    }

    public static AuthVerifyMinexRecordRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser for this type, backing every parseFrom overload and nested reads of this
     * message.
     */
    private static final Parser<AuthVerifyMinexRecordRequest>
            PARSER = new AbstractParser<AuthVerifyMinexRecordRequest>() {
      @Override
      public AuthVerifyMinexRecordRequest parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new AuthVerifyMinexRecordRequest(input, extensionRegistry);
      }
    };

    public static Parser<AuthVerifyMinexRecordRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<AuthVerifyMinexRecordRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public AuthVerifyMinexRecordRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }


  /**
   * Set once by the static block below; each nested type's getDescriptor and
   * internalGetFieldAccessorTable read these fields.
   */
  private static com.google.protobuf.Descriptors.Descriptor
          internal_static_Tech5_OmniMatch_AuthMatcherConfiguration_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_Tech5_OmniMatch_AuthMatcherConfiguration_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
          internal_static_Tech5_OmniMatch_AuthVerifyRecordRequest_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_Tech5_OmniMatch_AuthVerifyRecordRequest_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
          internal_static_Tech5_OmniMatch_AuthVerifyMinexRecordRequest_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_Tech5_OmniMatch_AuthVerifyMinexRecordRequest_fieldAccessorTable;

  /**
   * File-level descriptor through which reflection and other files reach the three message types
   * declared here.
   */
  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
          descriptor;
  static {
    // Serialized descriptor for this file, split into string pieces and parsed as is by
    // internalBuildGeneratedFileFrom; it has to agree with the field numbers, tags and types the
    // message classes above use, so neither side can change alone.
    String[] descriptorData = {
            "\n\022auth-matcher.proto\022\017Tech5.OmniMatch\032\020b" +
                    "io-common.proto\032\024matcher-common.proto\032\023fi" +
                    "nger-common.proto\"q\n\030AuthMatcherConfigur" +
                    "ation\022\026\n\tdebugMode\030\001 \001(\010H\000\210\001\001\022/\n\nalgorit" +
                    "hms\030\002 \001(\0132\033.Tech5.OmniMatch.AlgorithmsB\014" +
                    "\n\n_debugMode\"\356\001\n\027AuthVerifyRecordRequest" +
                    "\022/\n\nverifyMode\030\001 \001(\0162\033.Tech5.OmniMatch.V" +
                    "erifyMode\022?\n\022matchingParameters\030\002 \001(\0132#." +
                    "Tech5.OmniMatch.MatchingParameters\022/\n\016ca" +
                    "pturedRecord\030\003 \001(\0132\027.Tech5.OmniMatch.Rec" +
                    "ord\0220\n\017referenceRecord\030\004 \001(\0132\027.Tech5.Omn" +
                    "iMatch.Record\"\211\002\n\034AuthVerifyMinexRecordR" +
                    "equest\022=\n\021minexTemplateType\030\001 \001(\0162\".Tech" +
                    "5.OmniMatch.MinexTemplateType\022?\n\022matchin" +
                    "gParameters\030\002 \001(\0132#.Tech5.OmniMatch.Matc" +
                    "hingParameters\0223\n\020capturedTemplate\030\003 \001(\013" +
                    "2\031.Tech5.OmniMatch.Template\0224\n\021reference" +
                    "Template\030\004 \001(\0132\031.Tech5.OmniMatch.Templat" +
                    "eB\021\242\002\016Tech5OmniMatchb\006proto3"
    };
    // Builds the file descriptor against its three dependencies, whose descriptors must already
    // exist so that type references here resolve to their message and enum types.
    descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                            BioCommon.getDescriptor(),
                            MatcherCommon.getDescriptor(),
                            FingerCommon.getDescriptor(),
                    });
    // Message types are looked up by position in declaration order, so indexes 0, 1 and 2 must
    // stay paired with the three classes above.
    internal_static_Tech5_OmniMatch_AuthMatcherConfiguration_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The names are matched in order, first to the descriptor's fields and then to its oneofs, and
    // each is turned into accessor method names by prefixing, such as DebugMode into getDebugMode
    // and hasDebugMode.
    internal_static_Tech5_OmniMatch_AuthMatcherConfiguration_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_Tech5_OmniMatch_AuthMatcherConfiguration_descriptor,
            new java.lang.String[] { "DebugMode", "Algorithms", "DebugMode", });
    internal_static_Tech5_OmniMatch_AuthVerifyRecordRequest_descriptor =
            getDescriptor().getMessageTypes().get(1);
    // Four names for fields 1 to 4, in that order, backing reflective get and set on
    // AuthVerifyRecordRequest.
    internal_static_Tech5_OmniMatch_AuthVerifyRecordRequest_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_Tech5_OmniMatch_AuthVerifyRecordRequest_descriptor,
            new java.lang.String[] { "VerifyMode", "MatchingParameters", "CapturedRecord", "ReferenceRecord", });
    internal_static_Tech5_OmniMatch_AuthVerifyMinexRecordRequest_descriptor =
            getDescriptor().getMessageTypes().get(2);
    // Four names for the template request's fields 1 to 4, matched to the descriptor by position.
    internal_static_Tech5_OmniMatch_AuthVerifyMinexRecordRequest_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_Tech5_OmniMatch_AuthVerifyMinexRecordRequest_descriptor,
            new java.lang.String[] { "MinexTemplateType", "MatchingParameters", "CapturedTemplate", "ReferenceTemplate", });
    // Calling each dependency's getDescriptor makes sure its class is initialized; the returned
    // values are not used.
    BioCommon.getDescriptor();
    MatcherCommon.getDescriptor();
    Tech5.OmniMatch.FingerCommon.getDescriptor();
  }
}
