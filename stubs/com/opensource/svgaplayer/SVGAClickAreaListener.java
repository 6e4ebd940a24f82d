// Stand-in for SVGAPlayer's SVGAClickAreaListener: told the key of a tapped click area.
package com.opensource.svgaplayer;

public interface SVGAClickAreaListener {
    void onClick(String clickKey);
}
