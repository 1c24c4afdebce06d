// System userscript for /api/appconfig/systemscripts, part of a stand-in for the app's API server that can't be had.
// ==UserScript==
// @name         阅读净化
// @namespace    http://127.0.0.1/slookandri
// @version      1.0.0
// @description  隐藏示例书站章节页里的续读提示
// @author       示例书站
// @match        *://127.0.0.1/book/*
// @match        *://localhost/book/*
// @grant        none
// @run-at       document-end
// ==/UserScript==
(function () {
  document.querySelectorAll('#content .tip').forEach(function (el) {
    el.style.display = 'none';
  });
})();
