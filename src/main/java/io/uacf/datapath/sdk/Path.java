/*
 * Identifies a path by a 30-character lowercase hex hash, either given directly or derived from an
 * item and its parent paths. A derived hash is a truncated SHA-1 hex digest: a root takes the
 * first 30 characters of its item's hash, while a path with parents hashes the item hash followed
 * by the parents' hashes. Equality and hashCode use only that hash.
 */
package io.uacf.datapath.sdk;

import io.uacf.datapath.internal.Hex;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Path {

  private String hash;

  private Item item;

  private List<Path> parents = new ArrayList<Path>();

  /**
   * A path built from a hash alone has a null item and no parents.
   */
  public Path(String hash) {
    if (hash == null || hash.length() != 30) {
      throw new IllegalArgumentException(
          "Path hashes must have a length of 30 characters");
    }
    if (!hash.matches("^[0-9a-f]+$")) {
      throw new IllegalArgumentException(
          "Path hashes must be lowercase hex strings [0-9a-f]");
    }
    this.hash = hash;
  }

  public Path(Item item, Path... parents) {
    this(item, Arrays.asList(parents));
  }

  public Path(Item item, List<Path> parents) {
    this.item = item;
    // An empty list keeps the default one, so such a path is a root.
    if (parents.size() > 0) {
      this.parents = parents;
    }
    this.hash = buildHash();
  }

  public String getHash() {
    return hash;
  }

  public Item getItem() {
    return item;
  }

  public List<Path> getParents() {
    return Collections.unmodifiableList(parents);
  }

  private String buildHash() {
    if (getParents().size() == 0) {
      return getItem().getHash().substring(0, 30);
    }
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      Writer writer = new OutputStreamWriter(baos, "UTF-8");
      writer.write(getItem().getHash());
      String[] parentHashes = new String[getParents().size()];
      for (int i = 0; i < getParents().size(); i++) {
        parentHashes[i] = getParents().get(i).getHash();
      }
      // Sorting makes the result independent of parent order: parents (p2, p1) and (p1, p2) give
      // the same hash.
      Arrays.sort(parentHashes);
      for (String parentHash : parentHashes) {
        writer.write(parentHash);
      }
      writer.close();
      MessageDigest digest = MessageDigest.getInstance("sha1");
      byte[] bytes = digest.digest(baos.toByteArray());
      String hex = new String(Hex.encodeHex(bytes));
      return hex.substring(0, 30);
    } catch (Exception exception) {
      throw new RuntimeException(
          "This should not be possible if we have validated everything correctly",
          exception);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires the exact class, so a subclass instance never equals a Path with the same hash.
    if (getClass() != obj.getClass()) {
      return false;
    }
    Path other = (Path) obj;

    return getHash().equals(other.getHash());
  }

  @Override
  public int hashCode() {
    return getHash().hashCode();
  }

}
